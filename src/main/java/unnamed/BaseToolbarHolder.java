/*
 * Abstract data-binding holder for a toolbar layout, keeping final references to the container,
 * divider, toolbar and title view handed in by subclasses.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class BaseToolbarHolder extends BindingUtils {
  
     public final LinearLayout container;
  
     public final View divider;
  
     public final MaterialToolbar toolbar;
  
     public final TextView titleView;

  public BaseToolbarHolder(DataBindingComponent bindingComponent, View _root, LinearLayout container,
      View divider, MaterialToolbar toolbar, TextView titleView) {
    // The root view and binding component go to BindingUtils with 0 as its middle argument, where
    // ExploreLayoutHolder passes 1.
    super(_root, 0, bindingComponent);
    this.container = container;
    this.divider = divider;
    this.toolbar = toolbar;
    this.titleView = titleView;
  }

  /**
   * Shares the value 0 with ExploreLayoutHolder.VIEW_TYPE.
   */
  public static final int VIEW_TYPE = 0;

}
