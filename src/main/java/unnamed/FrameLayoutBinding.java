/*
 * Holds the views of one layout, the root FrameLayout, an inner FrameLayout and two
 * AppCompatImageView references, each set once in the constructor and never looked up or checked
 * here.
 */
package unnamed;

import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

public final class FrameLayoutBinding implements ViewBinding {
   public final FrameLayout rootLayout;
   public final FrameLayout contentLayout;
   public final AppCompatImageView iconView;
   public final AppCompatImageView closeView;

   public FrameLayoutBinding(FrameLayout rootLayout, FrameLayout contentLayout, AppCompatImageView iconView, AppCompatImageView closeView) {
      this.rootLayout = rootLayout;
      this.contentLayout = contentLayout;
      this.iconView = iconView;
      this.closeView = closeView;
   }
}
