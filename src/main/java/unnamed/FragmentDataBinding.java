/*
 * Data binding for a layout that has no bound variables. mDirtyFlags only records whether a rebind
 * is pending, every field change is ignored, and all reads and writes of the flag happen under
 * this object's monitor.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

public final class FragmentDataBinding extends FragmentBinding {
   public long mDirtyFlags;
   /**
    * Filled once in the static block, pairing two view ids with the indexes 1 and 2.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();

   public FragmentDataBinding(BindingComponent bindingComponent, View root, View view) {
      super(bindingComponent, root, view);
   }

   @Override
   public final void k() {
      // Clears all dirty bits, so p reports no pending bindings until r runs again.
      synchronized (this) {
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public final boolean p() {
      // The read is synchronized so that it sees bits written by r and k on other threads.
      synchronized (this) {
         if (this.mDirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void r() {
      // Sets the single dirty bit before w is called outside the lock, so p reports pending work
      // until k clears it.
      synchronized (this) {
         this.mDirtyFlags = 1L;
      }
      this.w();
   }

   @Override
   public final boolean u(int localFieldId, int fieldId, Object object) {
      // Always false: changes to observed fields never mark this binding dirty.
      return false;
   }

   static {
      sViewsWithIds.put(2131362098, 1);
      sViewsWithIds.put(2131363899, 2);
   }
}
