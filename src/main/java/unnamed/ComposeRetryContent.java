/*
 * Two-argument Compose lambda that renders HomeSectionsKt.SectionFrame with the captured viewModel
 * and navigator. The incoming Integer is only null-checked; the flags passed on come from
 * updateChangedFlags(49).
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeRetryContent implements Function2 {
   public final Modifier2 viewModel;
   public final di3 navigator;

   public ComposeRetryContent(Modifier2 viewModel, di3 navigator, int changed) {
      this.viewModel = viewModel;
      this.navigator = navigator;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      rx3 composer = (rx3)first;
      ((Integer)second).getClass();
      int changed = BitFlagsKt.updateChangedFlags(49);
      HomeSectionsKt.SectionFrame(this.viewModel, this.navigator, composer, changed);
      return Unit.INSTANCE;
   }
}
