/*
 * Wires the account screen's two menu entries to AccountManageAty.btnClick after the base toolbar
 * binding has run. Each view is looked up through ButterKnife's Finder. Both listeners are
 * DebouncingOnClickListener instances, so a fast second tap is dropped while the first is still
 * being dispatched.
 */
package com.alsavo.shop.ui.ui.mine;

import android.view.View;

import butterknife.ButterKnife;

import com.alsavo.shop.ui.R;

public class AccountManageAty$$ViewBinder<T extends com.alsavo.shop.ui.ui.mine.AccountManageAty> extends com.alsavo.shop.ui.ui.BaseToolbarAty$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView throws when this id is absent from the inflated layout, and the quoted
    // method name appears in that error.
    view = finder.findRequiredView(source, R.id.tv_business_statistics, "method 'btnClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.btnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_finance_info, "method 'btnClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.btnClick(p0);
        }
      });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

  }
}
