/* Stand-in for the geetol SDK (com.gtdev5.geetolsdk, not served): only what this app calls. */
package com.gtdev5.geetolsdk.mylibrary.beans;

public class UpdateBean {
    private boolean issucc;
    private AliOssBean ali;

    public boolean getIssucc() {
        return issucc;
    }

    public AliOssBean getAli() {
        return ali;
    }
}
