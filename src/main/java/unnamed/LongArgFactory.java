/*
 * Factory that null-checks its ArgSource and returns a new LongArgValue holding
 * PackedValues.pack(2).
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class LongArgFactory implements Function1 {
   @Override
   public final Object invoke(Object source) {
      ((ArgSource)source).getClass();
      long value = PackedValues.pack(2);
      return new LongArgValue(value);
   }
}
