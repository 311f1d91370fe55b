package com.and.yzy.frame.update;

/**
 * The outcome of {@link AppUpdateUtil#checkUpdate(UpdateCallBack)}; called on the HTTP thread.
 */
public interface UpdateCallBack {

    /** The check failed: network, bad reply, or the server said no. */
    void onError();

    /** The server has a newer version, downloadable from downUrl. */
    void isUpdate(String downUrl);

    /** The app is up to date. */
    void isNoUpdate();
}
