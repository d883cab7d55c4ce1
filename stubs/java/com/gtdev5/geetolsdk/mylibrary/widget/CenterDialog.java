/* Stand-in for the geetol SDK (com.gtdev5.geetolsdk, not served): only what this app calls. */
package com.gtdev5.geetolsdk.mylibrary.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;

/** A dialog of one layout whose listed views report their clicks to one listener. */
public class CenterDialog extends Dialog {
    private final int layoutId;
    private final int[] clickIds;
    private OnCenterItemClickListener listener;

    public interface OnCenterItemClickListener {
        void OnCenterItemClick(CenterDialog dialog, android.view.View view);
    }

    public CenterDialog(Context context, int layoutId, int[] clickIds, boolean cancelable) {
        super(context);
        this.layoutId = layoutId;
        this.clickIds = clickIds;
        setCancelable(cancelable);
    }

    public void setOnItemClickListener(OnCenterItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(layoutId);
        for (int id : clickIds) {
            findViewById(id).setOnClickListener(view -> {
                if (listener != null) listener.OnCenterItemClick(this, view);
            });
        }
    }
}
