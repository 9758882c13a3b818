/*
 * One-argument callback picked by variant: 0 opens the link held as argument from a
 * MyProductsFragment, and any other variant adds a listener to a holder's list and returns a
 * ListenerRemoval for that pair.
 */
package unnamed;

import com.ralverex.popchillapp.ui.main.my.MyProductsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProductsLambda implements Function1 {
   public final int variant;
   public final Object target;
   public final Object argument;

   public ProductsLambda(int variant, Object target, Object argument) {
      this.variant = variant;
      this.target = target;
      this.argument = argument;
   }

   @Override
   public final Object invoke(Object value) {
      int variant = this.variant;
      Object argument = this.argument;
      Object target = this.target;
      switch (variant) {
         case 0: {
            MyProductsFragment fragment = (MyProductsFragment)target;
            String link = (String)argument;
            ((String)value).getClass();
            FragmentExtensions.handleDeepLink(fragment, link);
            return Unit.INSTANCE;
         }
         default: {
            // Non-zero variants need a ListenerHolder target and a Listener argument.
            ListenerHolder holder = (ListenerHolder)target;
            ListenerHolder.Listener listener = (ListenerHolder.Listener)argument;
            holder.listeners.add(listener);
            return new ListenerRemoval(holder, listener);
         }
      }
   }
}
