/*
 * Compose content lambda taking a WeightModifiers scope, a composer and change flags. It emits an
 * IconButton that wraps the stored content with a fixed icon, or calls composer.D() instead, and
 * always returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class ComposableSectionContent implements TriFunction {
   public final ContentFunction content;

   public ComposableSectionContent(ContentFunction content) {
      this.content = content;
   }

   @Override
   public final Object invoke(Object first, Object second, Object third) {
      WeightModifiers scope = (WeightModifiers)first;
      rx3 composer = (rx3)second;
      int changed = (Integer)third;
      scope.getClass();
      // The second argument is false only when bits 1 and 16 read as 16: changed = 16 gives false,
      // while 17 or 0 give true.
      if (composer.o(changed & 1, (changed & 17) != 16)) {
         Button2.IconButton(this.content, null, false, null, null, null, ComposableSingletons$MultiHeaderLayoutKt.iconContent, composer, 805306368, 510);
      } else {
         composer.D();
      }

      return Unit.INSTANCE;
   }
}
