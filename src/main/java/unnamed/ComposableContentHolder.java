/*
 * Runs HeaderContent.content again with nine captured arguments each time it is invoked with a
 * composer, so the same header can be composed again with identical inputs. The caller's second
 * argument is ignored, and the flags come from the stored changed value.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableContentHolder implements Function2 {
   public final Integer leading;
   public final Integer trailing;
   public final Integer top;
   public final Integer bottom;
   public final Modifier2 state;
   public final Function0 onPrimary;
   public final Function0 onSecondary;
   public final Function0 onTertiary;
   public final Function0 onQuaternary;
   public final int changed;

   public ComposableContentHolder(Integer leading, Integer trailing, Integer top, Integer bottom, Modifier2 state, Function0 onPrimary, Function0 onSecondary, Function0 onTertiary, Function0 onQuaternary, int changed) {
      this.leading = leading;
      this.trailing = trailing;
      this.top = top;
      this.bottom = bottom;
      this.state = state;
      this.onPrimary = onPrimary;
      this.onSecondary = onSecondary;
      this.onTertiary = onTertiary;
      this.onQuaternary = onQuaternary;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      UiComposer composer = (UiComposer)composerArg;
      // The lowest bit is forced on before updateChangedFlags adjusts the stored flags; the value
      // is read from the field, not from changedArg.
      int updatedChanged = BitFlagsKt.updateChangedFlags(this.changed | 1);
      HeaderContent.content(this.leading, this.trailing, this.top, this.bottom, this.state, this.onPrimary, this.onSecondary, this.onTertiary, this.onQuaternary, composer, updatedChanged);
      return Unit.INSTANCE;
   }
}
