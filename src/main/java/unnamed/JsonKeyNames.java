/*
 * Holds three JsonKeyReader.Options key sets, each built once from a fixed list of JSON field
 * names and shared through static fields.
 */
package unnamed;

public final class JsonKeyNames {
  public static final JsonKeyReader.Options KEYS_A = JsonKeyReader.Options.of("s", "a");
  public static final JsonKeyReader.Options KEYS_B = JsonKeyReader.Options.of("s", "e", "o", "r");
  public static final JsonKeyReader.Options KEYS_C =
      JsonKeyReader.Options.of("fc", "sc", "sw", "t", "o");
}
