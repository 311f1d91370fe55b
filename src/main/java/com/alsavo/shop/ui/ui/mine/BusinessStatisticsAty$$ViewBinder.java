/*
 * Binds the business statistics screen: five views are looked up and stored on the target, and the
 * start date, end date and monthly-view entries also send their clicks to btnClick. Finder throws
 * if a view is missing from the layout. castView fails with the quoted field name if the view's
 * type does not match the field. unbind first lets the base class unbind, then clears every field
 * that bind set.
 */
package com.alsavo.shop.ui.ui.mine;

import android.view.View;

import butterknife.ButterKnife;

import com.alsavo.shop.ui.R;

public class BusinessStatisticsAty$$ViewBinder<T extends com.alsavo.shop.ui.ui.mine.BusinessStatisticsAty> extends com.alsavo.shop.ui.ui.BaseToolbarAty$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.tv_yingye_money, "field 'tvYingyeMoney'");
    target.tvYingyeMoney = finder.castView(view, R.id.tv_yingye_money, "field 'tvYingyeMoney'");
    // One lookup serves both the field and the listener, so the description names both uses for
    // the error raised when the view is missing.
    view = finder.findRequiredView(source, R.id.tv_time_start, "field 'tvTimeStart' and method 'btnClick'");
    target.tvTimeStart = finder.castView(view, R.id.tv_time_start, "field 'tvTimeStart'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.btnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_time_end, "field 'tvTimeEnd' and method 'btnClick'");
    target.tvTimeEnd = finder.castView(view, R.id.tv_time_end, "field 'tvTimeEnd'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.btnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_chakan_benyue, "field 'tvChakanBenyue' and method 'btnClick'");
    target.tvChakanBenyue = finder.castView(view, R.id.tv_chakan_benyue, "field 'tvChakanBenyue'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.btnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_order_num, "field 'tvOrderNum'");
    target.tvOrderNum = finder.castView(view, R.id.tv_order_num, "field 'tvOrderNum'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.tvYingyeMoney = null;
    target.tvTimeStart = null;
    target.tvTimeEnd = null;
    target.tvChakanBenyue = null;
    target.tvOrderNum = null;
  }
}
