/*
 * Binds the business hours screen: two time labels, two edit icons, the keep-out layout and the
 * open switch image are stored on the target. Each of these except the labels, plus the confirm
 * button, forwards its clicks to btnClick. Finder throws if an id is missing from the layout, and
 * castView reports the quoted field name when a view's type does not match. The listeners are
 * DebouncingOnClickListener instances, which drop a second tap that arrives before the first is
 * dispatched.
 */
package com.alsavo.shop.ui.ui.mine;

import android.view.View;

import butterknife.ButterKnife;

import com.alsavo.shop.ui.R;

public class BusinessTimeAty$$ViewBinder<T extends com.alsavo.shop.ui.ui.mine.BusinessTimeAty> extends com.alsavo.shop.ui.ui.BaseToolbarAty$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime'");
    target.tvStartTime = finder.castView(view, R.id.tv_start_time, "field 'tvStartTime'");
    view = finder.findRequiredView(source, R.id.imgv_edit_start, "field 'imgvEditStart' and method 'btnClick'");
    target.imgvEditStart = finder.castView(view, R.id.imgv_edit_start, "field 'imgvEditStart'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.btnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime'");
    target.tvEndTime = finder.castView(view, R.id.tv_end_time, "field 'tvEndTime'");
    view = finder.findRequiredView(source, R.id.imgv_edit_end, "field 'imgvEditEnd' and method 'btnClick'");
    target.imgvEditEnd = finder.castView(view, R.id.imgv_edit_end, "field 'imgvEditEnd'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.btnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.linerly_keep_out, "field 'linerlyKeepOut' and method 'btnClick'");
    target.linerlyKeepOut = finder.castView(view, R.id.linerly_keep_out, "field 'linerlyKeepOut'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.btnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.imgv_open, "field 'imgvOpen' and method 'btnClick'");
    target.imgvOpen = finder.castView(view, R.id.imgv_open, "field 'imgvOpen'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.btnClick(p0);
        }
      });
    // The confirm button only gets a listener and is not stored, because the activity has no field
    // for it.
    view = finder.findRequiredView(source, R.id.fbtn_confirm, "method 'btnClick'");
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

    // Runs after the base unbind and clears all six stored views; the listeners set in bind are
    // not removed here.
    target.tvStartTime = null;
    target.imgvEditStart = null;
    target.tvEndTime = null;
    target.imgvEditEnd = null;
    target.linerlyKeepOut = null;
    target.imgvOpen = null;
  }
}
