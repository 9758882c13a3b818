/*
 * Deferred call that hands a callback a value taken from its payload, chosen by kind: the
 * Notification itself for 0, a product category id for 1, and a user name otherwise.
 */
package unnamed;

import com.ralverex.popchillapp.data.models.home.NewUser;
import com.ralverex.popchillapp.data.models.notifications.list.Notification;
import com.ralverex.popchillapp.data.models.product.ProductCategory;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DispatchAction2 implements Function0 {
   public final int kind;
   public final Function1 callback;
   public final Object payload;

   public DispatchAction2(int kind, Object payload, Function1 callback) {
      this.kind = kind;
      this.callback = callback;
      this.payload = payload;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            this.callback.invoke((Notification) this.payload);
            break;
         case 1:
            ProductCategory category = (ProductCategory) this.payload;
            // Only kind 1 checks the callback for null; with a null callback it returns without
            // doing anything.
            if (this.callback != null) {
               this.callback.invoke(category.getId());
            }
            return Unit.INSTANCE;
         default:
            // Any kind other than 0 or 1 lands here.
            this.callback.invoke(((NewUser) this.payload).getUserName());
      }
      return Unit.INSTANCE;
   }
}
