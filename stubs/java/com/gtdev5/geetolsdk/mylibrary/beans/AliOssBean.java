/* Stand-in for the geetol SDK (com.gtdev5.geetolsdk, not served): only what this app calls. */
package com.gtdev5.geetolsdk.mylibrary.beans;

/** Where uploaded files go: the bucket and the storage endpoint the server gives. */
public class AliOssBean {
    private String bucketName;
    private String endpoint;

    public String getBucketName() {
        return bucketName;
    }

    public String getEndpoint() {
        return endpoint;
    }
}
