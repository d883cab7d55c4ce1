/* Stand-in for the geetol SDK (com.gtdev5.geetolsdk, not served): only what this app calls. */
package com.gtdev5.geetolsdk.mylibrary.util;

public class o0OoOo0 {
    /** True when the text is not empty. */
    public static boolean OooO0oo(String text) {
        return !CommonUtils.isEmpty(text);
    }
}
