/*
 * Replays StateComposables.errorContent with the captured provider and content on the composer
 * given to invoke.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeBinder2 implements Function2 {
   public final Function0 content;
   public final Modifier2 provider;

   /**
    * The flags argument is not stored; invoke always passes updateChangedFlags(1).
    */
   public ComposeBinder2(int flags, Modifier2 provider, Function0 content) {
      this.content = content;
      this.provider = provider;
   }

   @Override
   public final Object invoke(Object composer, Object flags) {
      StateComposables.errorContent(BitFlagsKt.updateChangedFlags(1), (UiComposer) composer, this.provider, this.content);
      return Unit.INSTANCE;
   }
}
