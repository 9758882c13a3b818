/*
 * Holds a single selected flag; setSelected returns early when the value is unchanged, and the
 * nested builder class has no members.
 */
package unnamed;

public final class ToggleState {
    public boolean selected;

    public final void setSelected(boolean selected) {
        if (this.selected == selected) {
            return;
        }
        this.selected = selected;
    }

    public static final class ToggleStateBuilder {
    }
}
