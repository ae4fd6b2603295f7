/*
 * Looks up the fragment's list view once in the constructor, failing if it is absent, and writes
 * it into the fragment; unbind clears that field and forgets the fragment.
 */
package com.quatetia;

import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.brilelio.meiliao.R;

/**
 * Binds the friend list view; the lookup is required.
 */
public class DebugFriendListFragment_ViewBinding<T extends DebugFriendListFragment> implements Unbinder {
    protected T target;

    public DebugFriendListFragment_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;

        target.lvFriend = finder.findRequiredViewAsType(source, R.id.lv_debug_friend, "field 'lvFriend'", ListView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Unbinding twice throws, because the first call nulls the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.lvFriend = null;

        this.target = null;
    }
}
