/*
 * Holds one shared DefaultProvider instance, created when the class loads.
 */
package unnamed;

public final class DefaultProvider implements EmojiCompatProvider {
    public static final DefaultProvider INSTANCE;

    static {
        INSTANCE = new DefaultProvider();
    }
}
