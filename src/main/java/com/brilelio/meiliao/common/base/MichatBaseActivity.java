/*
 * Builds each screen's view and runs its setup hooks in one fixed pass of onCreate. Subclasses
 * supply a layout id and may override hasTitleBar, getIntentData, initView and initData. The hooks
 * run only after ButterKnife binding, so bound fields are already set when they start.
 */
package com.brilelio.meiliao.common.base;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brilelio.meiliao.R;

import butterknife.ButterKnife;

/**
 * Base screen: content from getLayoutResId(), a plain title bar when hasTitleBar() is true, views
 * bound by ButterKnife, then getIntentData(), initView() and initData() in that order.
 */
public abstract class MichatBaseActivity extends FragmentActivity {
    protected TextView titleBar;

    protected abstract int getLayoutResId();

    protected boolean hasTitleBar() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View content = LayoutInflater.from(this).inflate(getLayoutResId(), null);
        if (hasTitleBar()) {
            LinearLayout root = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.activity_base_title, null);
            titleBar = root.findViewById(R.id.tv_base_title);
            titleBar.setText(getTitle());
            // Height 0 with weight 1 gives the content all the height left under the title.
            root.addView(content, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
            content = root;
        }
        setContentView(content);
        // Binding must follow setContentView, since it looks views up in the content just set.
        ButterKnife.bind(this);
        getIntentData();
        initView();
        initData();
    }

    protected void getIntentData() {
    }

    protected void initView() {
    }

    protected void initData() {
    }

    /**
     * Does nothing on screens whose hasTitleBar() is false, as titleBar stays null there.
     */
    public void setTitleText(String title) {
        if (titleBar != null) {
            titleBar.setText(title);
        }
    }

    public String getResourceString(int resId) {
        return getResources().getString(resId);
    }
}
