/*
 * Runs the toolbar binding first, then binds the balance label and routes the withdraw and records
 * entries to btnClick; unbind clears the label after the toolbar.
 */
package com.alsavo.shop.ui.ui.mine;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.alsavo.shop.ui.R;
import com.alsavo.shop.ui.ui.BaseToolbarAty$$ViewBinder;

/**
 * Binds the balance label and routes the two entries to btnClick.
 */
public class FinanceInfoAty$$ViewBinder<T extends FinanceInfoAty> extends BaseToolbarAty$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // super runs first, so mToolbar is set together with the fields below.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.tv_balance, "field 'tvBalance'");
    target.tvBalance = finder.castView(view, R.id.tv_balance, "field 'tvBalance'");
    view = finder.findRequiredView(source, R.id.tv_withdraw, "method 'btnClick'");
    // Both entries share btnClick, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_shouzhi_mingxi, "method 'btnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Cleared so the destroyed screen keeps no reference to the label.
    target.tvBalance = null;
  }
}
