package unnamed;

import android.widget.TextView;

/**
 * Sets a bound text on a view, leaving the view alone when the text is unchanged (an empty and a
 * null text count as the same).
 */
public final class TextBindingAdapter {
    private TextBindingAdapter() {
    }

    public static void setText(TextView view, CharSequence text) {
        CharSequence old = view.getText();
        if (text == old || (text == null && old.length() == 0)) {
            return;
        }
        if (text != null && text.toString().equals(old.toString())) {
            return;
        }
        view.setText(text);
    }
}
