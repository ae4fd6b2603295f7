/*
 * Writes four required views of the home activity, the list and three images, into its fields when
 * constructed, and clears all four on unbind.
 */
package com.quatetia;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.brilelio.meiliao.R;

public class DebugHomeActivity_ViewBinding<T extends DebugHomeActivity> implements Unbinder {
    protected T target;

    public DebugHomeActivity_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;

        // Each lookup fails if the id is missing from the source or the view is not of the given
        // class; the string names the field for that error.
        target.recyclerView = finder.findRequiredViewAsType(source, R.id.debug_recyclerview, "field 'recyclerView'",
                RecyclerView.class);
        target.ImExit = finder.findRequiredViewAsType(source, R.id.iv_debug_exit, "field 'ImExit'",
                ImageView.class);
        target.ImPersonal = finder.findRequiredViewAsType(source, R.id.iv_debug_personal, "field 'ImPersonal'",
                ImageView.class);
        target.ImResetMeet = finder.findRequiredViewAsType(source, R.id.iv_debug_home_bottom_meet, "field 'ImResetMeet'",
                ImageView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Only one unbind is allowed, since the target is nulled at the end.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.recyclerView = null;
        target.ImExit = null;
        target.ImPersonal = null;
        target.ImResetMeet = null;

        this.target = null;
    }
}
