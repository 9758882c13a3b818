/*
 * Holds one shared key-name table for JsonTokenReader, built once at class load.
 */
package unnamed;

public final class JsonKeys {
  public static final JsonTokenReader.KeyNames keys = JsonTokenReader.KeyNames.of("nm", "c", "o", "tr", "hd");
}
