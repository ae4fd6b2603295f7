/*
 * Returns a new DebugPersonalActivity_ViewBinding for the personal activity, which binds its views
 * on construction and serves as the Unbinder.
 */
package com.quatetia;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DebugPersonalActivity_ViewBinder implements ViewBinder<DebugPersonalActivity> {

    @Override
    public Unbinder bind(Finder finder, DebugPersonalActivity target, Object source) {
        return new DebugPersonalActivity_ViewBinding<>(target, finder, source);
    }

}
