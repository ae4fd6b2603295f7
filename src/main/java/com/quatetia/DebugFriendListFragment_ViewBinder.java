/*
 * Butter Knife binder that answers each bind request by building a
 * DebugFriendListFragment_ViewBinding from the target, finder and source.
 */
package com.quatetia;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DebugFriendListFragment_ViewBinder implements ViewBinder<DebugFriendListFragment> {
  @Override
  public Unbinder bind(Finder finder, DebugFriendListFragment target, Object source) {
    return new DebugFriendListFragment_ViewBinding<>(target, finder, source);
  }
}
