/*
 * Gathers a message and a confirm callback through chained setters, then builds and shows a new
 * AlertDialog on each show(). 取消 only closes, and 确定 runs the callback if one is set.
 */
package com.and.yzy.frame.view.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * A confirm dialog: a message, 取消 (just closes) and 确定 (closes and runs the callback).
 */
public class MaterialDialog {

    public interface DialogBtnCallBack {
        void dialogBtnOnClick();
    }

    private final Context mContext;
    private String mMessage;
    /**
     * Read when 确定 is clicked, not when show() runs, so a callback set after show() still applies
     * to that dialog.
     */
    private DialogBtnCallBack mConfirmCallBack;

    public MaterialDialog(Context context) {
        mContext = context;
    }

    public MaterialDialog setMDMessage(String message) {
        mMessage = message;
        return this;
    }

    public MaterialDialog setMDConfirmBtnClick(DialogBtnCallBack callBack) {
        mConfirmCallBack = callBack;
        return this;
    }

    /**
     * Each call builds a new dialog, so two calls show two dialogs.
     */
    public void show() {
        // AlertDialog's own buttons close the dialog after their listener has run.
        new AlertDialog.Builder(mContext)
                .setMessage(mMessage)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // With no callback set, 确定 just closes the dialog.
                        if (mConfirmCallBack != null) {
                            mConfirmCallBack.dialogBtnOnClick();
                        }
                    }
                })
                .show();
    }
}
