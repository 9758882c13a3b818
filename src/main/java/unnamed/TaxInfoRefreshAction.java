/*
 * Moves the fragment's navigation up one level with its NavController's navigateUp and returns
 * Unit.
 */
package unnamed;

import androidx.navigation.fragment.NavHostFragment;

import com.ralverex.popchillapp.ui.user.views.EditTaxInfoFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TaxInfoRefreshAction implements Function0 {
  public final EditTaxInfoFragment fragment;

  public TaxInfoRefreshAction(EditTaxInfoFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final Object invoke() {
    NavHostFragment.findNavController(this.fragment).navigateUp();
    return Unit.INSTANCE;
  }
}
