package com.brilelio.meiliao.common.entity;

import com.mm.framework.tablayout.listener.CustomTabEntity;

/**
 * A tab title; the icons are not drawn by the tab strips here.
 */
public class TabEntity implements CustomTabEntity {
    private final String title;

    public TabEntity(String title, int selectedIcon, int unSelectedIcon) {
        this.title = title;
    }

    @Override
    public String getTabTitle() {
        return title;
    }
}
