/*
 * Butter Knife binding for DebugSetActivity: the constructor finds each required view in source,
 * stores most of them in the activity's fields, and wires six clickable ids to onViewClicked
 * through debouncing listeners. Each clickable view is also kept in a private field of this
 * binding, so unbind can detach its listener even for the two ids the activity has no field for.
 * unbind clears the activity's fields, removes each listener, then drops the target.
 */
package com.quatetia;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.brilelio.meiliao.R;
import com.mm.framework.widget.SwitchButton;

public class DebugSetActivity_ViewBinding<T extends DebugSetActivity> implements Unbinder {
  protected T target;

  /**
   * These six references exist only so unbind can call setOnClickListener(null) on the views that
   * were given listeners.
   */
  private View friendsReturnView;

  private View yinsixieyiView;

  private View llYongView;

  private View exitAppView;

  private View exitLoginView;

  private View zuxiaoView;

  public DebugSetActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // A view that is both a field and a click target is found once with findRequiredView and then
    // cast, so one lookup serves the field, the stored reference and the listener; the message
    // names both uses for the error raised when the id is not found.
    view = finder.findRequiredView(source, R.id.friends_return, "field 'friendsReturn' and method 'onViewClicked'");
    target.friendsReturn = finder.castView(view, R.id.friends_return, "field 'friendsReturn'", RelativeLayout.class);
    friendsReturnView = view;
    // Butter Knife's DebouncingOnClickListener ignores further clicks on bound views until the
    // main thread has handled the current one, so a quick double tap on a row does not call
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.friendsTitle = finder.findRequiredViewAsType(source, R.id.friends_title, "field 'friendsTitle'", TextView.class);
    target.setTop = finder.findRequiredViewAsType(source, R.id.set_top, "field 'setTop'", LinearLayout.class);
    target.sbNewmsgvoice = finder.findRequiredViewAsType(source, R.id.sb_newmsgvoice, "field 'sbNewmsgvoice'", SwitchButton.class);
    target.setNotify = finder.findRequiredViewAsType(source, R.id.set_notify, "field 'setNotify'", LinearLayout.class);
    target.sbNewmsgshake = finder.findRequiredViewAsType(source, R.id.sb_newmsgshake, "field 'sbNewmsgshake'", SwitchButton.class);
    target.setZhendong = finder.findRequiredViewAsType(source, R.id.set_zhendong, "field 'setZhendong'", LinearLayout.class);
    target.disturbenable = finder.findRequiredViewAsType(source, R.id.disturbenable, "field 'disturbenable'", SwitchButton.class);
    target.setMian = finder.findRequiredViewAsType(source, R.id.set_mian, "field 'setMian'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.yinsixieyi, "field 'yinsixieyi' and method 'onViewClicked'");
    target.yinsixieyi = finder.castView(view, R.id.yinsixieyi, "field 'yinsixieyi'", LinearLayout.class);
    yinsixieyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.yonghuyinsixieyi, "field 'll_yong' and method 'onViewClicked'");
    target.ll_yong = finder.castView(view, R.id.yonghuyinsixieyi, "field 'll_yong'", LinearLayout.class);
    llYongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.exit_app, "field 'exitApp' and method 'onViewClicked'");
    target.exitApp = finder.castView(view, R.id.exit_app, "field 'exitApp'", TextView.class);
    exitAppView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // exit_login and zuxiao have no field in the activity, so they only get a listener and a
    // stored reference here.
    view = finder.findRequiredView(source, R.id.exit_login, "method 'onViewClicked'");
    exitLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.zuxiao, "method 'onViewClicked'");
    zuxiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }


  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.friendsReturn = null;
    target.friendsTitle = null;
    target.setTop = null;
    target.sbNewmsgvoice = null;
    target.setNotify = null;
    target.sbNewmsgshake = null;
    target.setZhendong = null;
    target.disturbenable = null;
    target.setMian = null;
    target.yinsixieyi = null;
    target.ll_yong = null;
    target.exitApp = null;

    // The listeners are removed because each anonymous listener captures target; left attached,
    // the views would keep the activity reachable.
    friendsReturnView.setOnClickListener(null);
    friendsReturnView = null;
    yinsixieyiView.setOnClickListener(null);
    yinsixieyiView = null;
    llYongView.setOnClickListener(null);
    llYongView = null;
    exitAppView.setOnClickListener(null);
    exitAppView = null;
    exitLoginView.setOnClickListener(null);
    exitLoginView = null;
    zuxiaoView.setOnClickListener(null);
    zuxiaoView = null;

    this.target = null;
  }
}
