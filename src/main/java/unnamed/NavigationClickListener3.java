/*
 * Click listener whose kind picks the action. Kind 0 asks an ExploreCategoryListFragment's
 * activity to go back; any other kind drives an ActionFragment and does nothing until its ready
 * flag is set.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.ralverex.popchillapp.ui.explore.views.ExploreCategoryListFragment;

public final class NavigationClickListener3 implements View.OnClickListener {
   public final int kind;
   public final Fragment fragment;

   public NavigationClickListener3(Fragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      switch(this.kind) {
      case 0:
         ug3 activity = ((ExploreCategoryListFragment)this.fragment).getActivity();
         if (activity != null) {
            activity.onBackPressed();
         }

         return;
      default:
         ActionFragment action = (ActionFragment)this.fragment;
         if (action.ready) {
            // Above API 28, any pending fragment is cancelled and the work runs through TaskRunner
            // as an ActionRunnable; on 28 and below, start is called directly on the clicking
            // thread.
            if (Build.VERSION.SDK_INT > 28) {
               ActionFragment pending = action.pendingFragment;
               if (pending != null) {
                  pending.cancel();
               }

               TaskRunner.execute(new ActionRunnable(action));
            } else {
               action.start(action.target, action);
            }
         }

      }
   }
}
