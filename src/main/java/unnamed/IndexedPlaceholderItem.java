/*
 * Adds nothing to PlaceholderBase; its constructor passes value straight to the superclass.
 */
package unnamed;

public final class IndexedPlaceholderItem extends PlaceholderBase {
    public IndexedPlaceholderItem(int value) {
        super(value);
    }
}
