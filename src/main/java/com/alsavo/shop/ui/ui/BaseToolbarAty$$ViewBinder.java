/*
 * Binds the required toolbar view into mToolbar, failing if the layout lacks it, and clears the
 * field on unbind; the screen binders here extend this one.
 */
package com.alsavo.shop.ui.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.alsavo.shop.ui.R;

/**
 * Binds the toolbar that every toolbar screen's binder binds first.
 */
public class BaseToolbarAty$$ViewBinder<T extends BaseToolbarAty> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
  }

  @Override public void unbind(T target) {
    target.mToolbar = null;
  }
}
