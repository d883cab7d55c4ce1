/* Stand-in for the geetol SDK (com.gtdev5.geetolsdk, not served): only what this app calls. */
package com.gtdev5.geetolsdk.mylibrary.util;

import android.widget.Toast;

import com.gtdev5.geetolsdk.mylibrary.initialization.GeetolSDK;

public class ToastUtils {
    public static void showToast(String text) {
        Toast.makeText(GeetolSDK.getContext(), text, Toast.LENGTH_SHORT).show();
    }

    public static void showMessage(String text) {
        Toast.makeText(GeetolSDK.getContext(), text, Toast.LENGTH_LONG).show();
    }
}
