/*
 * Captures a product, two flags, an action and a changed mask, so that invoke renders
 * ProductCardsKt.ProductVideoPreview with the composer it is given.
 */
package unnamed;

import com.ralverex.popchillapp.data.models.product.UserProductDisplay;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProductDisplayLambda2 implements Function2 {
   public final UserProductDisplay $product;
   public final boolean $isEnabled;
   public final boolean $isHighlighted;
   public final Modifier2 $onAction;
   public final int $changed;

   public ProductDisplayLambda2(UserProductDisplay product, boolean isEnabled, boolean isHighlighted, Modifier2 onAction, int changed) {
      this.$product = product;
      this.$isEnabled = isEnabled;
      this.$isHighlighted = isHighlighted;
      this.$onAction = onAction;
      this.$changed = changed;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // The stored mask is ORed with 1 before it reaches nr.a, so its lowest bit is always set;
      // for example, a changed value of 6 becomes 7.
      ProductCardsKt.ProductVideoPreview(this.$product, this.$isEnabled, this.$isHighlighted, this.$onAction, (rx3) composer, nr.a(this.$changed | 1));
      return Unit.INSTANCE;
   }
}
