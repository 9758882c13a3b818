package unnamed;

public final class ToggleState {
    public boolean selected;

    public final void setSelected(boolean z) {
        // Setting the current value again changes nothing.
        if (this.selected == z) {
            return;
        }
        this.selected = z;
    }

    public static final class ToggleStateBuilder {
    }
}
