/*
 * Entry point that creates a DebugTestActivity_ViewBinding for a given target and view source
 * through the Finder.
 */
package com.quatetia;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DebugTestActivity_ViewBinder implements ViewBinder<DebugTestActivity> {

    @Override
    public Unbinder bind(Finder finder, DebugTestActivity target, Object source) {
        return new DebugTestActivity_ViewBinding<>(target, finder, source);
    }

}
