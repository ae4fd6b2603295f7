package com.brilelio.meiliao.chat.ui.keyboard.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Holds the keyboard's function panels by key and shows at most one of them at a time.
 */
public class FuncLayout extends FrameLayout {
    private final SparseArray<View> funcViews = new SparseArray<>();
    private int shownKey = -1;

    public FuncLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addFuncView(int key, View view) {
        funcViews.put(key, view);
        view.setVisibility(GONE);
        addView(view);
    }

    /**
     * Shows key's panel and hides the others, or hides them all when key's panel is shown already;
     * true when key's panel is shown now.
     */
    public boolean toggleFuncView(int key) {
        shownKey = shownKey == key ? -1 : key;
        for (int i = 0; i < funcViews.size(); i++) {
            funcViews.valueAt(i).setVisibility(funcViews.keyAt(i) == shownKey ? VISIBLE : GONE);
        }
        setVisibility(shownKey == -1 ? GONE : VISIBLE);
        return shownKey == key;
    }
}
