/* Stand-in for the geetol SDK (com.gtdev5.geetolsdk, not served): only what this app calls. */
package com.gtdev5.geetolsdk.mylibrary.beans;

import java.util.List;

public class ListResultBean<T> {
    private List<T> items;

    public List<T> getItems() {
        return items;
    }
}
