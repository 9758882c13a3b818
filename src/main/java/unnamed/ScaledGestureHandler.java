/*
 * Function1 that wraps a DrawWithPainter in scope.createBlock. The DrawWithPainter is built from
 * the captured callback, the enabled flag, a computed offset and an xg1 of the captured size.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ScaledGestureHandler implements Function1 {
   public final boolean enabled;
   public final Function0 onClick;
   public final long size;

   public ScaledGestureHandler(long size, Function0 onClick, boolean enabled) {
      this.size = size;
      this.onClick = onClick;
      this.enabled = enabled;
   }

   @Override
   public final Object invoke(Object arg) {
      DensityScope2 scope = (DensityScope2)arg;
      // The float held in the upper 32 bits of the packed size is halved before use; for example,
      // bits holding 200.0 give 100.0.
      q79 center = Geometry.centerOffset(scope, Float.intBitsToFloat((int)(scope.densityProvider.getPackedSize() >> 32)) / 2.0F);
      xg1 filter = new xg1(this.size, 5);
      return scope.createBlock(new DrawWithPainter(this.onClick, this.enabled, center, filter));
   }
}
