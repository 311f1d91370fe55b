/*
 * Binds the toolbar through the parent binder and then the required content label, and clears both
 * on unbind.
 */
package com.alsavo.shop.ui.ui.mine;

import android.view.View;

import butterknife.ButterKnife;

import com.alsavo.shop.ui.R;
import com.alsavo.shop.ui.ui.BaseToolbarAty$$ViewBinder;

public class MineAboutUsAty$$ViewBinder<T extends MineAboutUsAty> extends BaseToolbarAty$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Nulled after the toolbar, so the screen holds no view once unbound.
    target.tvContent = null;
  }
}
