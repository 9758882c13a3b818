/*
 * Appends a long and then a string to the caller's builder, and returns the builder's entire
 * content.
 */
package unnamed;

public final class StringBuilderUtils2 {
   public static String appendLongAndString(long number, String name, StringBuilder stringBuilder) {
      stringBuilder.append(number);
      stringBuilder.append(name);
      return stringBuilder.toString();
   }
}
