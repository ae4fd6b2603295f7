/*
 * The constructor builds the RecyclerView in code, gives it a vertical LinearLayoutManager and
 * adds it to fill the frame. Only the attribute-set constructor exists.
 */
package com.mm.framework.easyrecyclerview;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A frame holding a vertical RecyclerView.
 */
public class EasyRecyclerView extends FrameLayout {

    public EasyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}
