/* Stand-in for the geetol SDK (com.gtdev5.geetolsdk, not served): only what this app calls. */
package com.gtdev5.geetolsdk.mylibrary.beans;

public class ImageBean {
    private String path;

    public String getPath() {
        return path;
    }
}
