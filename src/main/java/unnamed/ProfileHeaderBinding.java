/*
 * Data-binding class over a root view and a RecyclerView, with pending state in one dirty-flag
 * word read and written only inside synchronized(this); the static table maps two view ids to
 * indices 1 and 2.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ProfileHeaderBinding extends ProfileBindingBase {
   public static final SparseIntArray VIEWS_WITH_IDS;
   /**
    * Only 0 and 1 are written in this class, so p is true from r until the next k.
    */
   public long mDirtyFlags;

   static {
      SparseIntArray viewsWithIds = new SparseIntArray();
      VIEWS_WITH_IDS = viewsWithIds;
      viewsWithIds.put(2131364334, 1);
      VIEWS_WITH_IDS.put(2131363499, 2);
   }

   public ProfileHeaderBinding(DataBindingComponent bindingComponent, View root, RecyclerView recyclerView) {
      super(bindingComponent, root, recyclerView);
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

      // Runs after the lock is released, so w is not called while this object's monitor is held.
      this.w();
   }

   @Override
   public final boolean u(int fieldId, int localFieldId, Object source) {
      return false;
   }
}
