/*
 * View binding for a screen with an app bar, a list, a loading indicator, a mini-player container
 * and a toolbar, but no binding expressions. The dirty-flag methods have nothing to update:
 * executeBindings only clears the flags, invalidateAll sets bit 1 and schedules a pass, and
 * onFieldChange never reports a change because nothing is observed.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class ToolbarBinding extends ScreenBinding {
   // Views without a binding expression, keyed by id, with their index in the bindings array.
   public static final SparseIntArray VIEW_IDS = new SparseIntArray();
   /**
    * Starts at 0, so hasPendingBindings is false until invalidateAll sets it to 1; the constructor
    * here does not call invalidateAll.
    */
   public long dirtyFlags;

   static {
      // The views found by id fill indices 1 to 9 of the bindings array.
      VIEW_IDS.put(2131362760, 1);
      VIEW_IDS.put(2131363899, 2);
      VIEW_IDS.put(2131362390, 3);
      VIEW_IDS.put(2131362098, 4);
      VIEW_IDS.put(2131362338, 5);
      VIEW_IDS.put(2131363612, 6);
      VIEW_IDS.put(2131362428, 7);
      VIEW_IDS.put(2131363536, 8);
      VIEW_IDS.put(2131364084, 9);
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         // There are no expressions to evaluate, so a pass only clears the pending flag.
         this.dirtyFlags = 0L;
         return;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if(this.dirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 1L;
      }
      this.scheduleRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, int fieldId, Object data) {
      return false;
   }

   public ToolbarBinding(BindingComponent bindingComponent, View root, AppBarLayout appBarLayout, RecyclerView recyclerView, CircularProgressIndicator loadingIndicator, FrameLayout miniPlayerContainer, MaterialToolbar toolbar, TextView toolbarTitle) {
      // The views are handed straight to the superclass; this class stores none of them itself.
      super(bindingComponent, root, appBarLayout, recyclerView, loadingIndicator, miniPlayerContainer, toolbar, toolbarTitle);
   }
}
