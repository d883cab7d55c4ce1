/* Stand-in for StatusBarCompat (com.githang, not served): only what this app calls. */
package com.githang.statusbar;

import android.app.Activity;
import android.view.View;

public class StatusBarCompat {
    /** The bar's colour, and dark icons on a light bar. */
    public static void setStatusBarColor(Activity activity, int color, boolean lightStatusBar) {
        // The library also clears translucent status and turns on bar backgrounds, which this stub
        // does not do.
        activity.getWindow().setStatusBarColor(color);
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(lightStatusBar ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
