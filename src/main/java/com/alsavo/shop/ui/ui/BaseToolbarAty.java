/*
 * Puts the platform's back-arrow drawable on the toolbar and closes the screen when it is tapped.
 */
package com.alsavo.shop.ui.ui;

import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.View;
import android.widget.Toolbar;

/**
 * A screen with a toolbar (id toolbar) whose back arrow closes it.
 */
public abstract class BaseToolbarAty extends BaseAty {

    protected Toolbar mToolbar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate binds mToolbar, so the field is set from here on; subclass initData runs
        // inside that call and can already set the title.
        super.onCreate(savedInstanceState);
        TypedArray a = obtainStyledAttributes(new int[]{android.R.attr.homeAsUpIndicator});
        mToolbar.setNavigationIcon(a.getDrawable(0));
        a.recycle();
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
