/*
 * Builds storage addresses from the endpoint that the SDK's update call saved: endpoint E, bucket
 * feedback and name a.png give E/feedback/a.png.
 */
package com.fensazo.dubtts.utils

import com.gtdev5.geetolsdk.mylibrary.util.CommonUtils

object OssUrlUtils {
    /** The address of a stored file: the storage endpoint, the bucket, the name. */
    @JvmStatic
    fun getUrl(bucketName: String, name: String) = "${CommonUtils.getAliOssBean().endpoint}/$bucketName/$name"
}
