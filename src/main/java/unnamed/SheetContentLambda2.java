/*
 * A three-argument content function for a redeem state, dismiss callback and config. It shows the
 * terms content when rx.o accepts the render decision and calls rx.D() otherwise.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SheetContentLambda2 implements TriFunction {
   public final MyPointsRedeemState $state;
   public final Function0 $onDismiss;
   public final ComposeConfig $config;

   public SheetContentLambda2(MyPointsRedeemState state, Function0 onDismiss, ComposeConfig config) {
      this.$state = state;
      this.$onDismiss = onDismiss;
      this.$config = config;
   }

   @Override
   public final Object invoke(Object scope, Object composer, Object changed) {
      rx3 rx = (rx3) composer;
      int flags = (Integer) changed;
      boolean shouldRender;
      // Rendering is refused only when bit 16 is set and bit 1 is clear: flags of 16 give false,
      // while 0, 1 and 17 give true.
      if ((flags & 17) != 16) {
         shouldRender = true;
      } else {
         shouldRender = false;
      }

      if (rx.o(flags & 1, shouldRender)) {
         TermsScreens.showTermsContent(this.$state, this.$onDismiss, this.$config, null, rx, 0);
      } else {
         rx.D();
      }

      return Unit.INSTANCE;
   }
}
