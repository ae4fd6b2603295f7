package com.mm.framework.tablayout.listener;

/**
 * One tab of a tab strip: its title.
 */
public interface CustomTabEntity {
    String getTabTitle();
}
