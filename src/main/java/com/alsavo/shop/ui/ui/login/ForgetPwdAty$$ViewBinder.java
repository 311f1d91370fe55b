/*
 * Butter Knife binder for ForgetPwdAty. After the parent toolbar binder has run, it finds the five
 * input and label views by id and casts them into the activity's fields. Clicks on the
 * code-request label and on the submit button go through debouncing listeners to btnClick. unbind
 * nulls the same five fields after the parent unbind.
 */
package com.alsavo.shop.ui.ui.login;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.alsavo.shop.ui.R;
import com.alsavo.shop.ui.ui.BaseToolbarAty$$ViewBinder;

public class ForgetPwdAty$$ViewBinder<T extends ForgetPwdAty> extends BaseToolbarAty$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Parent bindings run before this class's own lookups.
    super.bind(finder, target, source);

    View view;
    // findRequiredView throws when the id is missing from the layout; the quoted text names the
    // binding in that error.
    view = finder.findRequiredView(source, R.id.et_acount, "field 'mEtAcount'");
    target.mEtAcount = finder.castView(view, R.id.et_acount, "field 'mEtAcount'");
    view = finder.findRequiredView(source, R.id.et_yanzhen, "field 'mEtYanzhen'");
    target.mEtYanzhen = finder.castView(view, R.id.et_yanzhen, "field 'mEtYanzhen'");
    // One lookup serves both the field and the click listener, which is why the description names
    // both.
    view = finder.findRequiredView(source, R.id.tv_yanzhenma, "field 'mTvYanzhenma' and method 'btnClick'");
    target.mTvYanzhenma = finder.castView(view, R.id.tv_yanzhenma, "field 'mTvYanzhenma'");
    // The debouncing wrapper drops rapid repeat clicks, so a quick double tap sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_pwd, "field 'mEtPwd'");
    target.mEtPwd = finder.castView(view, R.id.et_pwd, "field 'mEtPwd'");
    view = finder.findRequiredView(source, R.id.et_pwd_once, "field 'mEtPwdOnce'");
    target.mEtPwdOnce = finder.castView(view, R.id.et_pwd_once, "field 'mEtPwdOnce'");
    // The submit button has no field; only its listener is bound.
    view = finder.findRequiredView(source, R.id.tv_commit, "method 'btnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.mEtAcount = null;
    target.mEtYanzhen = null;
    target.mTvYanzhenma = null;
    target.mEtPwd = null;
    target.mEtPwdOnce = null;
  }
}
