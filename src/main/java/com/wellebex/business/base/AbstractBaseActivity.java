/*
 * Template activity: onCreate sets an empty FrameLayout as the content view, sets the subclass's
 * title, calls onSetContentView with that layout, and only then calls onWellebexInitPage, so page
 * setup can rely on views already added.
 */
package com.wellebex.business.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Puts up the main layout and the title, then lets the page fill the layout and set itself up.
 */
public abstract class AbstractBaseActivity extends Activity {
    private ViewGroup mainLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mainLayout = new FrameLayout(this);
        setContentView(mainLayout);
        setTitle(getCustomeTitle());
        onSetContentView(this, mainLayout);
        onWellebexInitPage();
    }

    /**
     * Returns null until onCreate has run.
     */
    protected ViewGroup getMainLayout() {
        return mainLayout;
    }

    protected abstract CharSequence getCustomeTitle();

    protected abstract void onSetContentView(Context context, ViewGroup mainlayout);

    protected abstract void onWellebexInitPage();
}
