/* Stand-in for PullToRefreshLayout (com.jwenfeng, not served): only what this app calls. */
package com.jwenfeng.library.pulltorefresh;

/** BaseRefreshListener */
public interface OooO00o_2 {
    void refresh();

    void loadMore();
}
