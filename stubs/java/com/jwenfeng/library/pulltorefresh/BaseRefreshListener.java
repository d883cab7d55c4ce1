/* Stand-in for PullToRefreshLayout (com.jwenfeng, not served): only what this app calls. */
package com.jwenfeng.library.pulltorefresh;

public interface BaseRefreshListener {
    void refresh();

    void loadMore();
}
