/*
 * Keeps the runtime permissions to request as one shared array constant.
 */
package com.fensazo.dubtts.feed;

import android.Manifest;

public class PermissionConfig {
    /** What adding photos needs. */
    public static final String[] PERMISSIONS = {Manifest.permission.READ_EXTERNAL_STORAGE};
}
