/*
 * Adapts a text callback to a coupon-form event: each string is wrapped in
 * CouponFormEvent.TitleChanged and passed to action.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TextToInputAdapter implements Function1 {
   public final Function1 action;

   public TextToInputAdapter(Function1 action) {
      this.action = action;
   }

   @Override
   public final Object invoke(Object value) {
      String text = (String)value;
      // A null string throws NullPointerException before any event is sent.
      text.getClass();
      CouponFormEvent.TitleChanged event = new CouponFormEvent.TitleChanged(text);
      this.action.invoke(event);
      return Unit.INSTANCE;
   }
}
