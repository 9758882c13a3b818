/*
 * Adapter factory that returns the stored NullableDateAdapter only for requests with no
 * annotations whose type passes sbl.b against Date.class, and returns null for every other
 * request. Each match returns the same adapter instance.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Date;
import java.util.Set;

public final class DateAdapterFactory implements tz9.e {
   public final NullableDateAdapter dateAdapter;

   public DateAdapterFactory(NullableDateAdapter dateAdapter) {
      this.dateAdapter = dateAdapter;
   }

   @Override
   public final tz9<?> a(Type type, Set<? extends Annotation> annotations, npc moshi) {
      if (annotations.isEmpty()) {
         Set<Annotation> noAnnotations = JsonUtil2.emptyAnnotations;
         if (sbl.b(Date.class, type)) {
            return this.dateAdapter;
         }
      }

      return null;
   }
}
