/*
 * Adapts a two-int callback into a three-argument one by putting the tab config's getEnName()
 * value first. That value is read on each call, so a changed config is picked up.
 */
package unnamed;

import com.ralverex.popchillapp.data.models.home.TabConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TabEnNameHandler implements Function2 {
   public final TriFunction action;
   public final TabConfig tabConfig;

   public TabEnNameHandler(TriFunction action, TabConfig tabConfig) {
      this.action = action;
      this.tabConfig = tabConfig;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      // A null argument fails here with NullPointerException.
      int firstValue = ((Integer)first).intValue();
      int secondValue = ((Integer)second).intValue();
      String enName = this.tabConfig.getEnName();
      this.action.invoke(enName, firstValue, secondValue);
      return Unit.INSTANCE;
   }
}
