/*
 * Composable content callback for a ProductFragment. When shouldExecute allows it, the callback
 * draws a Scaffold whose content is ProductScreenContent for the fragment; otherwise it skips the
 * group.
 */
package unnamed;

import com.ralverex.popchillapp.ui.product.ProductFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProductFragmentCallback implements Function2 {
  public final ProductFragment fragment;

  @Override public final Object invoke(Object p1, Object p2) {
    Composer composer = (Composer) p1;
    int changed = (Integer) p2;
    // shouldExecute receives bit 0 of changed and whether the low two bits are not 2. For example,
    // changed 3 passes 1 and true.
    if (composer.shouldExecute((changed & 1), ((changed & 3) != 2)))
      ComposeScaffold.Scaffold(false, ComposableLambdaFactory.create(615965787, new ProductScreenContent(this.fragment), composer), composer, 48);
    else
      composer.skipToGroupEnd();

    return Unit.INSTANCE;
  }

  public ProductFragmentCallback(ProductFragment fragment) {
    this.fragment = fragment;
  }
}
