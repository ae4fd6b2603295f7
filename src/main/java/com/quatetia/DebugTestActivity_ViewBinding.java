/*
 * Assigns the activity's five view fields by looking each ID up in the source through the Finder,
 * and clears them again on unbind. The constructor does the binding, so the fields are set as soon
 * as this object exists.
 */
package com.quatetia;

import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.brilelio.meiliao.R;

public class DebugTestActivity_ViewBinding<T extends DebugTestActivity> implements Unbinder {
    protected T target;

    public DebugTestActivity_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;

        // findRequiredViewAsType checks that the view exists and has the given type. The quoted
        // field name is used in the error it reports when the check fails.
        target.viewFlipper = finder.findRequiredViewAsType(source, R.id.viewFlipper, "field 'viewFlipper'",
                ViewFlipper.class);
        target.next_problem=finder.findRequiredViewAsType(source,R.id.iv_next_problem, "field 'next_problem'",
                ImageView.class);
        target.Ivreset=finder.findRequiredViewAsType(source,R.id.iv_reset, "field 'Ivreset'",
                ImageView.class);
        target.Ivstartgo=finder.findRequiredViewAsType(source,R.id.iv_start_go, "field 'Ivstartgo'",
                ImageView.class);
        target.topTitle = finder.findRequiredViewAsType(source, R.id.tv_top_title, "field 'topTitle'",
                TextView.class);

    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind call fails here, because the first call cleared target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.viewFlipper = null;
        target.next_problem=null;
        target.Ivreset=null;
        target.Ivstartgo=null;
        target.topTitle = null;

        // Clearing the reference is what lets the null check above detect a repeated unbind.
        this.target = null;
    }
}
