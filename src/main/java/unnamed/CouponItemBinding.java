/*
 * Data-binding class over a root view, an image view and two text views, keeping pending state in
 * one dirty-flag word touched only inside synchronized(this); u reports no handled field change
 * for any input.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class CouponItemBinding extends BaseDataBinding {
   public static final SparseIntArray VIEWS_WITH_IDS;
   /**
    * Only 0 and 1 are written in this class, so p is true from r until the next k.
    */
   public long mDirtyFlags;

   static {
      SparseIntArray viewsWithIds = new SparseIntArray();
      VIEWS_WITH_IDS = viewsWithIds;
      viewsWithIds.put(2131362859, 1);
      VIEWS_WITH_IDS.put(2131364334, 2);
      VIEWS_WITH_IDS.put(2131364044, 3);
   }

   public CouponItemBinding(DataBindingComponent bindingComponent, View root, ImageView imageView, TextView titleView, TextView subtitleView) {
      super(bindingComponent, root, imageView, titleView, subtitleView);
   }

   // Clears the pending-binding flags.
   @Override
   public final void k() {
      synchronized (this) {
         this.mDirtyFlags = 0L;
      }
   }

   // Reports whether any binding is still pending.
   @Override
   public final boolean p() {
      synchronized (this) {
         if (this.mDirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   // Marks everything dirty and requests a rebind.
   @Override
   public final void r() {
      synchronized (this) {
         this.mDirtyFlags = 1L;
      }

      // w is called after the synchronized block ends, so it runs without this object's lock held.
      this.w();
   }

   @Override
   public final boolean u(int fieldId, int localFieldId, Object source) {
      return false;
   }
}
