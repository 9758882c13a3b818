package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

import androidx.navigation.NavController;

import com.ralverex.popchillapp.ui.search.products.filter.FilterContainerFragment;

public final class FilterDialogKeyListener implements DialogInterface.OnKeyListener {
   public final NavController navController;
   public final FilterContainerFragment filterFragment;

   public FilterDialogKeyListener(NavController navController, FilterContainerFragment filterFragment) {
      this.navController = navController;
      this.filterFragment = filterFragment;
   }

   // Back key released: dismiss the dialog when there is nothing left to pop.
   @Override
   public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
      if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && !this.navController.popBackStack()) {
         this.filterFragment.dismiss();
      }

      // Only the back key's release is reported as handled; other key events pass through.
      return keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP;
   }
}
