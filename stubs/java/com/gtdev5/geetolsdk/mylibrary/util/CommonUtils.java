/* Stand-in for the geetol SDK (com.gtdev5.geetolsdk, not served): only what this app calls. */
package com.gtdev5.geetolsdk.mylibrary.util;

import com.google.gson.Gson;
import com.gtdev5.geetolsdk.mylibrary.beans.AliOssBean;

public class CommonUtils {
    public static boolean isEmpty(String text) {
        return text == null || text.trim().isEmpty();
    }

    /** The storage bucket and endpoint of the last update answer, or null before one came. */
    public static AliOssBean getAliOssBean() {
        return new Gson().fromJson(PrefsUtils.getInstance().getString("ali_oss", null), AliOssBean.class);
    }

    public static void saveUserInfo(String userId, String userName, String userPic) {
        PrefsUtils prefs = PrefsUtils.getInstance();
        prefs.putString("user_id", userId);
        prefs.putString("user_name", userName);
        prefs.putString("user_pic", userPic);
    }
}
