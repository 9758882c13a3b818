/*
 * Adapts a three-argument product click callback into a single HomeEvent.ProductListItemClicked
 * that is passed to block.
 */
package unnamed;

import com.ralverex.popchillapp.data.models.product.UserProductDisplay;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UserProductDisplayAdapter implements TriFunction {
   public final Function1 block;

   public UserProductDisplayAdapter(Function1 block) {
      this.block = block;
   }

   @Override
   public final Object invoke(Object productArg, Object indexArg, Object positionArg) {
      UserProductDisplay product = (UserProductDisplay)productArg;
      // The arguments are cast without checks: the product must be a UserProductDisplay and the
      // other two Integers, either of which may be null.
      Integer index = (Integer)indexArg;
      Integer position = (Integer)positionArg;
      HomeEvent.ProductListItemClicked event = new HomeEvent.ProductListItemClicked(product, index, position);
      this.block.invoke(event);
      return Unit.INSTANCE;
   }
}
