/* Stand-in for the geetol SDK (com.gtdev5.geetolsdk, not served): only what this app calls. */
package com.gtdev5.geetolsdk.mylibrary.util;

/** ToastUtils under its other names. */
public class o000oOoO_2 {
    public static void OooO0O0(String text) {
        ToastUtils.showToast(text);
    }

    public static void OooO0OO(String text) {
        ToastUtils.showToast(text);
    }
}
