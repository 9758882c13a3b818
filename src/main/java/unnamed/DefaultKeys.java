/*
 * Holds one shared DefaultKey created with five empty strings.
 */
package unnamed;

public final class DefaultKeys {
    public static final KeyReader.DefaultKey defaultKey = KeyReader.DefaultKey.create("", "", "", "", "");
}
