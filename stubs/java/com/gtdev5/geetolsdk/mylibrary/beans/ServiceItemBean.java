/* Stand-in for the geetol SDK (com.gtdev5.geetolsdk, not served): only what this app calls. */
package com.gtdev5.geetolsdk.mylibrary.beans;

/** One feedback entry of the user's. */
public class ServiceItemBean {
    private int id;
    private String addtime;
    private String type;
    private String title;
    private String describe;
    private int status;

    public int getId() {
        return id;
    }

    public String getAddtime() {
        return addtime;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getDescribe() {
        return describe;
    }

    public int getStatus() {
        return status;
    }
}
