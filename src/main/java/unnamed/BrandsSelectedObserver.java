/*
 * When the brand choice is signalled, navigates from the brand fragment to the colour-selection
 * screen with an empty bundle, then sets the view model's errors to null. Any non-null value, true
 * or false, triggers this; null does nothing.
 */
package unnamed;

import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.ralverex.popchillapp.R;
import com.ralverex.popchillapp.ui.entry.profile.views.SelectBrandsFragment;

public final class BrandsSelectedObserver implements Observer<Boolean> {
  @Override
  public void onChanged(Boolean successSignal) {
    if (successSignal != null) {
      NavController navController = NavHostFragment.findNavController(this.fragment);
      navController.navigate(R.id.selectCuteColorsFragment, new Bundle(), null);

      // Errors are cleared only after the navigate call returns.
      this.viewModel.getErrors().setValue(null);
    }
  }

  public final SelectBrandsFragment fragment;
  public final ProductBrandViewModel viewModel;

  public BrandsSelectedObserver(ProductBrandViewModel productBrandViewModel, SelectBrandsFragment fragment) {
    this.fragment = fragment;
    this.viewModel = productBrandViewModel;
  }

}
