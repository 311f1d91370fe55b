/*
 * Butter Knife binder for LoginAty. It binds the account and password fields by id and routes
 * clicks on the submit and forgot-password views through debouncing listeners to btnClick. It
 * implements ViewBinder directly, so no parent bindings run, and unbind clears only the two
 * fields.
 */
package com.alsavo.shop.ui.ui.login;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.alsavo.shop.ui.R;

public class LoginAty$$ViewBinder<T extends LoginAty> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    view = finder.findRequiredView(source, R.id.tv_acount, "field 'mTvAcount'");
    target.mTvAcount = finder.castView(view, R.id.tv_acount, "field 'mTvAcount'");
    view = finder.findRequiredView(source, R.id.et_pwd, "field 'mEtPwd'");
    target.mEtPwd = finder.castView(view, R.id.et_pwd, "field 'mEtPwd'");
    // Both clickable views share one handler, which tells them apart by view id.
    view = finder.findRequiredView(source, R.id.tv_commit, "method 'btnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_forget_pwd, "method 'btnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.mTvAcount = null;
    target.mEtPwd = null;
  }
}
