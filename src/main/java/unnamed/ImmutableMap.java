/*
 * Context map that never writes to its array: get scans for the trace span key, and with returns a
 * map where the instrumentation-suppression key is set to true, copying the array instead of
 * changing it. Both compare keys by reference and step two slots at a time.
 */
package unnamed;

import java.util.Arrays;

// Entries are stored as alternating key/value pairs.
public final class ImmutableMap implements ScopedContext {
   public static final ImmutableMap EMPTY = new ImmutableMap(new Object[0]);
   public final Object[] entries;

   public ImmutableMap(Object[] entries) {
      this.entries = entries;
   }

   @Override
   public final Object get() {
      NamedKey key = PcrReader.traceSpanKey;
      int index = 0;

      while (true) {
         Object[] entries = this.entries;
         if (index >= entries.length) {
            return null;
         }
         // Keys match by identity, not equals; a key absent from the map yields null.
         if (entries[index] == key) {
            return entries[index + 1];
         }

         index += 2;
      }
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("{");
      int index = 0;

      while (true) {
         Object[] entries = this.entries;
         if (index >= entries.length) {
            if (builder.length() > 1) {
               // Drops the trailing ", " after the last pair; an empty map prints {}.
               builder.setLength(builder.length() - 2);
            }

            builder.append('}');
            return builder.toString();
         }

         builder.append(entries[index]);
         builder.append('=');
         builder.append(entries[index + 1]);
         builder.append(", ");
         index += 2;
      }
   }

   @Override
   public final ImmutableMap with() {
      NamedKey key = InstrumentationSuppression.SUPPRESS_INSTRUMENTATION_KEY;
      Boolean value = true;
      int index = 0;

      while (true) {
         Object[] entries = this.entries;
         if (index >= entries.length) {
            // Key absent: the copy grows by one pair, e.g. 4 slots become 6 with the key and true
            // in the last two.
            Object[] extended = Arrays.copyOf(entries, entries.length + 2);
            extended[extended.length - 2] = key;
            extended[extended.length - 1] = value;
            return new ImmutableMap(extended);
         }

         if (entries[index] == key) {
            // Boolean true boxes to Boolean.TRUE, so a key already mapped to that same object
            // returns this map unchanged.
            if (entries[index + 1] == value) {
               return this;
            }

            Object[] copy = (Object[])entries.clone();
            copy[index + 1] = value;
            return new ImmutableMap(copy);
         }

         index += 2;
      }
   }
}
