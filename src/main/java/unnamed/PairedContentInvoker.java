/*
 * Composable adapter that ignores the caller's change mask beyond a null check and renders
 * ComposeSheets.InfoSheet with its two stored actions and stored state.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PairedContentInvoker implements Function2 {
   public final Function0 primaryAction;
   public final Function0 secondaryAction;
   public final Modifier2 state;

   public PairedContentInvoker(Function0 primaryAction, Function0 secondaryAction, Modifier2 state, int flags) {
      this.primaryAction = primaryAction;
      this.secondaryAction = secondaryAction;
      this.state = state;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      ComposerHandle composer = (ComposerHandle)composerArg;
      ((Integer)changedArg).getClass();
      // Always passes BitFlagsKt.mask(1) as InfoSheet's mask instead of the incoming value.
      int mask = BitFlagsKt.mask(1);
      ComposeSheets.InfoSheet(this.primaryAction, this.secondaryAction, this.state, composer, mask);
      return Unit.INSTANCE;
   }
}
