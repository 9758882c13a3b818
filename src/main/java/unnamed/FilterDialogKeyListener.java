package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

import androidx.navigation.NavController;

import com.ralverex.popchillapp.ui.search.products.filter.FilterContainerFragment;

public final class FilterDialogKeyListener implements DialogInterface.OnKeyListener {
   public final NavController filterState;
   public final FilterContainerFragment filterFragment;

   public FilterDialogKeyListener(NavController filterState, FilterContainerFragment filterFragment) {
      this.filterState = filterState;
      this.filterFragment = filterFragment;
   }

   // Back key released: dismiss the dialog when there is nothing left to pop.
   @Override
   public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
      // 4 is KeyEvent.KEYCODE_BACK and 1 is ACTION_UP, so only the back key's release acts.
      if (keyCode == 4 && event.getAction() == 1 && !this.filterState.popBackStack()) {
         this.filterFragment.dismiss();
      }

      // Only the back key's release is reported as handled; other key events pass through.
      return keyCode == 4 && event.getAction() == 1;
   }
}
