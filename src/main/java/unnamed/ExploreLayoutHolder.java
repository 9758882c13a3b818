/*
 * Abstract data-binding holder for the explore screen layout, keeping final references to the
 * views handed in by subclasses.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.progressindicator.LinearProgressIndicator;

public abstract class ExploreLayoutHolder extends BindingUtils {
  
     public final FrameLayout container;
  
     public final ImageView image;
  
     public final ImageButton button;
  
     /**
      * ExploreClickListener shows its snackbar on this coordinator.
      */
     public final CoordinatorLayout coordinator;
  
     public final FrameLayout overlay;
  
     public final LinearProgressIndicator progress;
  
     public final ProgressBar spinner;
  
     public final TextView messageView;

  public ExploreLayoutHolder(DataBindingComponent bindingComponent, View _root, FrameLayout container,
      ImageView image, ImageButton button, CoordinatorLayout coordinator, FrameLayout overlay,
      LinearProgressIndicator progress, ProgressBar spinner, TextView messageView) {
    // Passes 1 as the middle BindingUtils argument, where BaseToolbarHolder passes 0, together
    // with the root view and binding component.
    super(_root, 1, bindingComponent);
    this.container = container;
    this.image = image;
    this.button = button;
    this.coordinator = coordinator;
    this.overlay = overlay;
    this.progress = progress;
    this.spinner = spinner;
    this.messageView = messageView;
  }

  /**
   * Has the same value as BaseToolbarHolder.VIEW_TYPE, even though the super constructor argument
   * differs.
   */
  public static final int VIEW_TYPE = 0;
}
