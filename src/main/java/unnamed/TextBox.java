/*
 * Item carrying one string that reports the same fixed integer type for every instance.
 */
package unnamed;

public final class TextBox implements TypedItem {
    public final String text;

    @Override
    public final int getType() {
        return 1852994675;
    }

    public TextBox(String text) {
        this.text = text;
    }
}
