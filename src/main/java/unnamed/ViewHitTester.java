/*
 * Callback that builds a rectangle from K(0L) and a() for each ffa it receives, and stores in
 * visibleResult whether that rectangle meets the view's area.
 */
package unnamed;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ViewHitTester implements Function1 {

   public final nvc visibleResult;

   public final View view;

   public ViewHitTester(View view, nvc visibleResult) {
      this.view        = view;
      this.visibleResult = visibleResult;
   }

   // Reports whether the laid-out bounds overlap the view and have a positive size.
   @Override
   public final Object invoke(Object arg) {
      ffa coordinates = (ffa) arg;
      long position = coordinates.K(0L);
      long size = coordinates.a();
      // K(0L) packs two float bit patterns, x in the high 32 bits and y in the low 32 bits. a()
      // packs width and height as ints in the same way.
      int leftBits = (int) (position >> 32);
      float left = Float.intBitsToFloat(leftBits);
      int topBits = (int) (position & 0xffffffffL);
      float top = Float.intBitsToFloat(topBits);
      // For example, top-left (10, 20) with size 30 by 40 gives right 40 and bottom 60. That
      // rectangle is visible on any view wider than 10 and taller than 20.
      float right = Float.intBitsToFloat(leftBits) + (int) (size >> 32);
      float bottom = Float.intBitsToFloat(topBits) + (int) (size & 0xffffffffL);
      View view = this.view;
      float width = view.getWidth();
      boolean visible = (top < view.getHeight() & (left < width & 0.0F < right) & 0.0F < bottom)
            && right - left > 0.0F && bottom - top > 0.0F;

      this.visibleResult.setValue(Boolean.valueOf(visible));
      return Unit.INSTANCE;
   }
}
