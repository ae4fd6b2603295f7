/*
 * Butter Knife binding for DebugPersonalActivity: the constructor looks up the seven annotated
 * views in source and stores them in the activity's fields, and unbind clears them again.
 * findRequiredViewAsType throws an exception naming the field when an id is not found or the view
 * has another type, so the layout and the bound fields must stay in step.
 */
package com.quatetia;

import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.brilelio.meiliao.R;
import com.brilelio.meiliao.home.ui.widget.ScaleTabLayout;
import com.mm.framework.widget.CircleImageView;

public class DebugPersonalActivity_ViewBinding<T extends DebugPersonalActivity> implements Unbinder {
    /**
     * Held until unbind; a null value marks the binding as already released.
     */
    protected T target;

    public DebugPersonalActivity_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;

        target.mTabLayout = finder.findRequiredViewAsType(source, R.id.trends_tab_layout, "field 'mTabLayout'", ScaleTabLayout.class);
        target.viewPager = finder.findRequiredViewAsType(source, R.id.trends_pager, "field 'viewPager'", ViewPager.class);
        target.ImBack = finder.findRequiredViewAsType(source, R.id.iv_debug_personal_back, "field 'ImBack'", ImageView.class);
        target.circleImageView = finder.findRequiredViewAsType(source, R.id.debug_personal_image, "field 'circleImageView'", CircleImageView.class);
        target.ImSex = finder.findRequiredViewAsType(source, R.id.debug_image_sex, "field 'ImSex'", ImageView.class);
        target.TvName = finder.findRequiredViewAsType(source, R.id.tv_debug_personal_name, "field 'TvName'", TextView.class);
        target.ImEdit = finder.findRequiredViewAsType(source, R.id.iv_debug_edit_person_data, "field 'ImEdit'", ImageView.class);
    }


    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTabLayout = null;
        target.viewPager = null;
        target.ImBack = null;
        target.circleImageView = null;
        target.ImSex = null;
        target.TvName = null;
        target.ImEdit = null;

        this.target = null;
    }
}
