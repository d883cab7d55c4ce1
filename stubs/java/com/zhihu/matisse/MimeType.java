/* Stand-in for Matisse (com.zhihu.matisse, not served): hands the choice to the system image picker. */
package com.zhihu.matisse;

import java.util.EnumSet;
import java.util.Set;

public enum MimeType {
    JPEG("image/jpeg"),
    /**
     * Only these two types exist here, unlike Matisse, which also lists GIF, BMP, WEBP and video
     * types.
     */
    PNG("image/png");

    final String mimeType;

    MimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public static Set<MimeType> of(MimeType type, MimeType... rest) {
        return EnumSet.of(type, rest);
    }
}
