/*
 * Creates the home activity's binding object, whose constructor performs all the view lookups, and
 * returns it so the caller can unbind later.
 */
package com.quatetia;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DebugHomeActivity_ViewBinder implements ViewBinder<DebugHomeActivity> {

    @Override
    public Unbinder bind(Finder finder, DebugHomeActivity target, Object source) {
        return new DebugHomeActivity_ViewBinding<>(target, finder, source);
    }

}
