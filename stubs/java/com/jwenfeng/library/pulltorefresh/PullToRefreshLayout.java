/* Stand-in for PullToRefreshLayout (com.jwenfeng, not served): only what this app calls. */
package com.jwenfeng.library.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Wraps one scrolling view. Pulling down while it is at its top asks for a refresh; pulling up while
 * it is at its end asks for more. Each waits for its finish call before it can be asked again.
 */
public class PullToRefreshLayout extends FrameLayout {
    private final float pullDistance = 60 * getResources().getDisplayMetrics().density;
    private BaseRefreshListener listener;
    private float downY;
    private boolean refreshing;
    private boolean loadingMore;

    public PullToRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRefreshListener(BaseRefreshListener listener) {
        this.listener = listener;
    }

    public void finishRefresh() {
        refreshing = false;
    }

    public void finishLoadMore() {
        loadingMore = false;
    }

    private View content() {
        return getChildAt(0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
            return false;
        }
        float dy = event.getY() - downY;
        return event.getActionMasked() == MotionEvent.ACTION_MOVE
                && (dy > 0 && !content().canScrollVertically(-1) || dy < 0 && !content().canScrollVertically(1));
    }

    /**
     * No header or footer is drawn and the content stays still while pulled, unlike the library,
     * which shows both and moves the content with the finger.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP && listener != null) {
            float dy = event.getY() - downY;
            if (dy >= pullDistance && !refreshing) {
                refreshing = true;
                listener.refresh();
            } else if (dy <= -pullDistance && !loadingMore) {
                loadingMore = true;
                listener.loadMore();
            }
        }
        return true;
    }
}
