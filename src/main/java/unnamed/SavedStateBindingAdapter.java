package unnamed;

import android.widget.ImageButton;

/**
 * Shows on a product's save button whether the product is saved: a saved product's button is
 * selected.
 */
public final class SavedStateBindingAdapter {
    private SavedStateBindingAdapter() {
    }

    public static void setSaved(ImageButton button, boolean saved) {
        button.setSelected(saved);
    }
}
