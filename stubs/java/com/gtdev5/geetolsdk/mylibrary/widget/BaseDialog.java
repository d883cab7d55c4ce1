/* Stand-in for the geetol SDK (com.gtdev5.geetolsdk, not served): only what this app calls. */
package com.gtdev5.geetolsdk.mylibrary.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;

/** A dialog whose subclass names its layout, its width (share of the screen) and its animations. */
public abstract class BaseDialog extends Dialog {
    public BaseDialog(Context context) {
        super(context);
    }

    protected abstract AnimatorSet setEnterAnim();

    protected abstract AnimatorSet setExitAnim();

    protected abstract float setWidthScale();

    protected abstract int getContentViewId();

    protected abstract void init();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(getContentViewId());
        Window window = getWindow();
        if (window != null) {
            int width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * setWidthScale());
            window.setLayout(width, window.getAttributes().height);
        }
        init();
    }

    @Override
    protected void onStart() {
        super.onStart();
        AnimatorSet enter = setEnterAnim();
        if (enter != null && getWindow() != null) {
            enter.setTarget(getWindow().getDecorView());
            enter.start();
        }
    }

    @Override
    public void dismiss() {
        AnimatorSet exit = setExitAnim();
        if (exit == null || getWindow() == null) {
            super.dismiss();
            return;
        }
        exit.setTarget(getWindow().getDecorView());
        exit.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                BaseDialog.super.dismiss();
            }
        });
        exit.start();
    }
}
