/*
 * Two marker interfaces that add nothing to BaseCallback; they differ only by name, so the
 * compiler keeps request callbacks and result callbacks apart.
 */
package com.fensazo.dubtts.feed;

import com.gtdev5.geetolsdk.mylibrary.http.BaseCallback;

/** The callbacks of the app's requests: each reports on the main thread, T being the answer's type. */
public class Callbacks {
    public interface RequestCallback<T> extends BaseCallback<T> {
    }

    public interface ResultCallback<T> extends BaseCallback<T> {
    }
}
