/*
 * Data binding for a list item: the constructor pulls six views out of the root, clears their
 * tags, creates a click listener and requests a rebind. executeBindings later consumes the dirty
 * flags, setting the image and both texts to null and attaching the listener to the root layout.
 * The flags are read and written under this object's lock by requestRebind, hasPendingBindings and
 * executeBindings.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

public final class ListItemBinding extends DataBindingBase2 implements ClickListener.ClickHandler {
   public static final SparseIntArray viewIdMap;
   public long dirtyFlags;
   public final ConstraintLayout rootLayout;
   public final ClickListener clickHandler;

   static {
      SparseIntArray map = new SparseIntArray();
      viewIdMap = map;
      // Two view ids go to slots 4 and 5 of the bindings array, which the constructor reads as the
      // card and player views.
      map.put(2131363127, 4);
      viewIdMap.put(2131364420, 5);
   }

   public ListItemBinding(BindingComponent component, View root) {
      this(component, root, ViewDataBindingBase.mapBindings(component, root, 6, null, viewIdMap));
   }

   private ListItemBinding(BindingComponent component, View root, Object[] bindings) {
      super(component, root, (ShapeableImageView)bindings[1], (TextView)bindings[2], (TextView)bindings[3]);
      this.dirtyFlags = -1L;
      MaterialCardView card = (MaterialCardView)bindings[4];
      PlayerView player = (PlayerView)bindings[5];
      ShapeableImageView image = (ShapeableImageView)this.imageView;
      image.setTag(null);
      ConstraintLayout layout = (ConstraintLayout)bindings[0];
      this.rootLayout = layout;
      layout.setTag(null);
      TextView title = (TextView)this.titleView;
      title.setTag(null);
      TextView subtitle = (TextView)this.subtitleView;
      subtitle.setTag(null);
      this.setRootTag(root);
      this.clickHandler = new ClickListener(this, 1);
      // Replaces the initial -1 with flag 4, so the first pass both clears the views and attaches
      // the click listener.
      this.requestRebind();
   }

   @Override
   public final void onClickCallback(int sourceId) {
   }

   @Override
   public final void executeBindings() {
      long flags;
      synchronized (this) {
         // Flags are read and cleared together under the lock, so bits set while binding runs wait
         // for the next pass.
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      long changed = flags & 6L;
      if (changed != 0L && changed != 0L) {
         flags |= 8L;
      }

      // Mask 6 covers bits 2 and 4; after requestRebind the flags are 4, so this branch runs.
      if ((6L & flags) != 0L) {
         ImageBindings.loadImage((ShapeableImageView)this.imageView, null);
         TextBindings.setText((TextView)this.titleView, null);
         TextBindings.setText((TextView)this.subtitleView, null);
      }

      if ((flags & 4L) != 0L) {
         this.rootLayout.setOnClickListener(this.clickHandler);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final void requestRebind() {
      synchronized (this) {
         // Assigns rather than ORs, so any pending bits are replaced by 4.
         this.dirtyFlags = 4L;
      }

      this.scheduleRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
      // No fields are observed, so a field change never marks this binding dirty.
      return false;
   }
}
