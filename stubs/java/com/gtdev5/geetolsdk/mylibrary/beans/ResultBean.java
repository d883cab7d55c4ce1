/* Stand-in for the geetol SDK (com.gtdev5.geetolsdk, not served): only what this app calls. */
package com.gtdev5.geetolsdk.mylibrary.beans;

/** A server answer: success, message and, for an SMS request, the code that was issued. */
public class ResultBean {
    private boolean issucc;
    private String msg;
    private String code;

    public boolean isIssucc() {
        return issucc;
    }

    public String getMsg() {
        return msg;
    }

    public String getCode() {
        return code;
    }
}
