package unnamed;

import com.ralverex.popchillapp.ui.entry.profile.views.SelectBrandsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BrandsSelectedObserver implements Function1 {
  @Override
  public Object invoke(Object o) {
    Boolean successSignal = (Boolean) o;
    // Any non-null value, true or false, navigates to the colour step and clears the errors. Null
    // is ignored.
    if (successSignal != null) {
      xmd navController = NavigationLookupKt.findNavController(this.fragment);
      navController.d(R.id.selectCuteColorsFragment, BundleUtils.a(), null);

      this.viewModel.errors.k(null);
    }
    return Unit.a;
  }

  public final SelectBrandsFragment fragment;
  public final ProductBrandViewModel viewModel;

  public BrandsSelectedObserver(ProductBrandViewModel productBrandViewModel, SelectBrandsFragment fragment) {
    this.fragment = fragment;
    this.viewModel = productBrandViewModel;
  }

}
