/*
 * ValueKind whose equals returns false for any object that is not an UnsupportedValue, null
 * included.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;

public final class UnsupportedValue implements ValueKind {

   static {
      Collections.unmodifiableMap(new HashMap<>());
   }

   @Override
   public final boolean equals(Object other) {
      // null fails the instanceof test, so equals(null) returns false.
      if (other instanceof UnsupportedValue) {
         throw null;
      }
      return false;
   }

   @Override
   public final int hashCode() {
      throw null;
   }

   @Override
   public final String toString() {
      throw null;
   }
}
