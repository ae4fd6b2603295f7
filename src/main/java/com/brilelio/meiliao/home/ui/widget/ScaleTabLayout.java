package com.brilelio.meiliao.home.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of titles; the selected one is drawn larger and darker. A tap selects a title and tells the
 * listeners (last, current); selectPosition only moves the selection.
 */
public class ScaleTabLayout extends LinearLayout {
    private final List<OnScaleTabSelectedListener> listeners = new ArrayList<>();
    private int current = -1;

    public interface OnScaleTabSelectedListener {
        void onScaleTabSelected(int lastPosition, int currentPosition);
    }

    public ScaleTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setTitleList(List<String> titles) {
        removeAllViews();
        current = -1;
        for (int i = 0; i < titles.size(); i++) {
            final int position = i;
            TextView title = new TextView(getContext());
            title.setText(titles.get(i));
            title.setGravity(Gravity.CENTER);
            title.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    int last = current;
                    if (last != position) {
                        selectPosition(position);
                        for (OnScaleTabSelectedListener listener : new ArrayList<>(listeners)) {
                            listener.onScaleTabSelected(last, position);
                        }
                    }
                }
            });
            addView(title, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        selectPosition(current);
    }

    public void addOnScaleTabSelectedListener(OnScaleTabSelectedListener listener) {
        listeners.add(listener);
    }

    public void selectPosition(int position) {
        current = position;
        for (int i = 0; i < getChildCount(); i++) {
            TextView title = (TextView) getChildAt(i);
            title.setTextSize(i == position ? 20 : 15);
            title.setTextColor(i == position ? Color.BLACK : Color.GRAY);
        }
    }

    public void setDefaultSelectPosition(int position) {
        selectPosition(position);
    }
}
