/*
 * Function0 whose action code picks the work: 0 navigates from a MyProfileEntryFragment to the
 * order payment action and returns Unit. Any other value returns a LazyValue built for a
 * SearchProductsFragment.
 */
package unnamed;

import androidx.navigation.fragment.FragmentKt;
import androidx.fragment.app.Fragment;

import com.ralverex.popchillapp.ui.main.my.MyProfileEntryFragment;
import com.ralverex.popchillapp.ui.search.products.views.SearchProductsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FragmentInvoker2 implements Function0<Object> {
  public final int action;
  public final Fragment fragment;

  public FragmentInvoker2(Fragment fragment, int action) {
    this.action = action;
    this.fragment = fragment;
  }

  @Override
  public final Object invoke() {
    switch (action) {
      case 0:
        CoroutineLauncher.navigate(
            FragmentKt.findNavController((MyProfileEntryFragment) fragment),
            new ActionToOrderPayment("", "completed"));
        return Unit.INSTANCE;
      default:
        {
          SearchProductsFragment searchFragment = (SearchProductsFragment) fragment;
          // Each call builds a new LazyValue, so nothing is shared between invocations.
          return new LazyValue(
              new ValueFactory(
                  new FragmentFunction(searchFragment, 3), new IndexedFunction(1), new DefaultFunction()));
        }
    }
  }
}
