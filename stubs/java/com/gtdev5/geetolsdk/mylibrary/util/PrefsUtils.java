/* Stand-in for the geetol SDK (com.gtdev5.geetolsdk, not served): only what this app calls. */
package com.gtdev5.geetolsdk.mylibrary.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.gtdev5.geetolsdk.mylibrary.initialization.GeetolSDK;

public class PrefsUtils {
    private static final PrefsUtils INSTANCE = new PrefsUtils();

    public static PrefsUtils getInstance() {
        return INSTANCE;
    }

    private SharedPreferences prefs() {
        return GeetolSDK.getContext().getSharedPreferences("geetol_sdk", Context.MODE_PRIVATE);
    }

    public String getString(String key) {
        return getString(key, "");
    }

    public String getString(String key, String defValue) {
        return prefs().getString(key, defValue);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return prefs().getBoolean(key, defValue);
    }

    public void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public void putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }
}
