/*
 * Ties PersonnelSelectionActivity's title, sidebar and list fields to views under a root view, and
 * sends imgLeft clicks to onViewClick through a listener that drops rapid repeats; unbind clears
 * all of it.
 */
package com.lannotor.xylophone.teacher.tworkbenchmodule.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannotor.xylophone.basemodule.ui.view.lettersort.SideBar;
import com.lannotor.xylophone.teacher.tworkbenchmodule.R;

public class PersonnelSelectionActivity_ViewBinding implements Unbinder {
  private PersonnelSelectionActivity target;

  private View view2131427589;

  @UiThread
  public PersonnelSelectionActivity_ViewBinding(PersonnelSelectionActivity target) {
    // Uses the window's decor view as the search root, so it has to run after the layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonnelSelectionActivity_ViewBinding(final PersonnelSelectionActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field if the view is missing or of the wrong
    // type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.sideBar = Utils.findRequiredViewAsType(source, R.id.sideBar, "field 'sideBar'", SideBar.class);
    target.rvPersonName = Utils.findRequiredViewAsType(source, R.id.rvPersonName, "field 'rvPersonName'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.imgLeft, "method 'onViewClick'");
    view2131427589 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonnelSelectionActivity target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.sideBar = null;
    target.rvPersonName = null;

    // Detaches the back button listener so later clicks no longer reach the cleared activity.
    view2131427589.setOnClickListener(null);
    view2131427589 = null;
  }
}
