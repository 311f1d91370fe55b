/*
 * Connects the bind-new-number screen's views to its activity. It stores the account input, the
 * code input and the send-code button. It puts debouncing click listeners on the send-code button
 * and the submit button, and both forward to btnClick. unbind clears the three stored fields after
 * the base unbind.
 */
package com.alsavo.shop.ui.ui.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.alsavo.shop.ui.R;
import com.alsavo.shop.ui.ui.BaseToolbarAty$$ViewBinder;

public class MineUpdatePhoneAty$$ViewBinder<T extends MineUpdatePhoneAty> extends BaseToolbarAty$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        super.bind(finder, target, source);
        View view;
        view = finder.findRequiredView(source, R.id.et_acount, "field 'mEtAcount'");
        target.mEtAcount = finder.castView(view, R.id.et_acount, "field 'mEtAcount'");
        view = finder.findRequiredView(source, R.id.et_yanzhen, "field 'mEtYanzhen'");
        target.mEtYanzhen = finder.castView(view, R.id.et_yanzhen, "field 'mEtYanzhen'");
        // The send-code view is both stored as a field and made clickable, because the activity's
        // countdown changes its text and enabled state.
        view = finder.findRequiredView(source, R.id.tv_yanzhenma, "field 'mTvYanzhenma' and method 'btnClick'");
        target.mTvYanzhenma = finder.castView(view, R.id.tv_yanzhenma, "field 'mTvYanzhenma'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnClick(p0);
            }
        });
        // The submit button is only clicked, never stored, so it gets a listener but no field.
        view = finder.findRequiredView(source, R.id.tv_commit, "method 'btnClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);
        target.mEtAcount = null;
        target.mEtYanzhen = null;
        // After these fields are set to null, the countdown's null checks stop it from touching
        // the button.
        target.mTvYanzhenma = null;
    }
}
