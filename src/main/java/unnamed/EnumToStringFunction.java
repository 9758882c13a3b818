/*
 * Maps a Category.CategoryType to its string form; null becomes the text "null".
 */
package unnamed;

import java.util.Objects;
import java.util.function.Function;

public final class EnumToStringFunction implements Function {
   @Override
   public final Object apply(Object value) {
      return Objects.toString((Category.CategoryType)value);
   }
}
