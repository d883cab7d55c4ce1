/* Stand-in for the geetol SDK (com.gtdev5.geetolsdk, not served): only what this app calls. */
package com.gtdev5.geetolsdk.mylibrary.util;

/** PrefsUtils under its other names: OooO0Oo(key) reads, OooO0o0(key, default) reads with a default. */
public class Oooo000_2 extends PrefsUtils {
    private static final Oooo000_2 INSTANCE = new Oooo000_2();

    public static Oooo000_2 OooO0OO() {
        return INSTANCE;
    }

    public String OooO0Oo(String key) {
        return getString(key);
    }

    public String OooO0o0(String key, String defValue) {
        return getString(key, defValue);
    }
}
