/*
 * Captures the arguments of one ComposableContent2.composeContent call, so the whole call can be
 * replayed later with the composer supplied to invoke.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableInvoker implements Function2 {
   public final int index;
   public final Integer badge;
   public final boolean enabled;
   public final Function0<Unit> onClick;
   public final ColorSet state;
   public final FragmentActionInvoker2 style;
   public final Function0<Unit> onLongClick;
   public final Function0<Unit> onDismiss;
   public final ContentLambda modifier;
   /**
    * Change bits recorded at capture time; each replay ORs them with 1.
    */
   public final int changed;

   public ComposableInvoker(int index, Integer badge, boolean enabled, Function0<Unit> onClick, ColorSet state, FragmentActionInvoker2 style, Function0<Unit> onLongClick, Function0<Unit> onDismiss, ContentLambda modifier, int changed) {
      this.index = index;
      this.badge = badge;
      this.enabled = enabled;
      this.onClick = onClick;
      this.state = state;
      this.style = style;
      this.onLongClick = onLongClick;
      this.onDismiss = onDismiss;
      this.modifier = modifier;
      this.changed = changed;
   }

   @Override
   public Object invoke(Object composer, Object flags) {
      // The second argument is ignored and composer is cast to UiComposer; for changed 0 the flags
      // passed are updateChangedFlags(1), and for changed 6 they are updateChangedFlags(7).
      ComposableContent2.composeContent(this.index, this.badge, this.enabled, this.onClick, this.state, this.style, this.onLongClick, this.onDismiss, this.modifier, (UiComposer) composer, BitFlagsKt.updateChangedFlags(this.changed | 1));
      return Unit.INSTANCE;
   }
}
