/*
 * Binds the address editor for EditMendianAddressAty and routes the confirm button's clicks to
 * btnClick through a debouncing listener. Finder throws if either id is missing from the layout.
 * unbind clears the stored EditText after the base unbind.
 */
package com.alsavo.shop.ui.ui.mine;

import android.view.View;

import butterknife.ButterKnife;

import com.alsavo.shop.ui.R;

public class EditMendianAddressAty$$ViewBinder<T extends com.alsavo.shop.ui.ui.mine.EditMendianAddressAty> extends com.alsavo.shop.ui.ui.BaseToolbarAty$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.edit_address, "field 'editAddress'");
    target.editAddress = finder.castView(view, R.id.edit_address, "field 'editAddress'");
    // The confirm button is not stored; it only has a listener attached.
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

    target.editAddress = null;
  }
}
