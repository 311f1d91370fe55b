package com.alsavo.shop.ui.domain;

/**
 * The reply's envelope: flag is "success" or "error", message the server's words.
 */
public class ResultInfo {

    /**
     * Only "success" counts. HttpCallBack sends every other value, null included, to onFailure.
     */
    private String flag;
    private String message;

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
