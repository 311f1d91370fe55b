/*
 * Connects the settings screen's views to its activity. After the base binder has bound the
 * inherited fields, it looks up the cache label and stores it in tv_cache. It then puts a
 * debouncing click listener on five views, and each listener forwards the tapped view to btnClick,
 * which branches on the view id. unbind clears only tv_cache, after the base unbind.
 */
package com.alsavo.shop.ui.ui.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.alsavo.shop.ui.R;
import com.alsavo.shop.ui.ui.BaseToolbarAty$$ViewBinder;

public class MineSystemSettingAty$$ViewBinder<T extends MineSystemSettingAty> extends BaseToolbarAty$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // The base binder runs first, so fields declared in the base activity are bound before
        // this screen's own fields.
        super.bind(finder, target, source);
        View view;
        // findRequiredView throws with the given description if the layout lacks the id, so a
        // missing view fails at bind time rather than on first use.
        view = finder.findRequiredView(source, R.id.tv_cache, "field 'tv_cache'");
        target.tv_cache = finder.castView(view, R.id.tv_cache, "field 'tv_cache'");
        view = finder.findRequiredView(source, R.id.rl_us_phone, "method 'btnClick'");
        // ButterKnife's DebouncingOnClickListener drops rapid repeat taps, so a double tap does
        // not fire two requests or open two dialogs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_about_us, "method 'btnClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_chear_data, "method 'btnClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_commit, "method 'btnClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_update, "method 'btnClick'");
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
        // The click listeners stay attached to their views; only the stored field reference is
        // dropped here.
        target.tv_cache = null;
    }
}
