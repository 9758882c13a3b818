/*
 * Click listener that empties the holder's text field, and does nothing when the field is null.
 */
package unnamed;

import android.view.View;

public final class ClearTextClickListener implements View.OnClickListener {

    public final ClearTextHolder holder;

    public ClearTextClickListener(ClearTextHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // getClass here only forces a NullPointerException when holder is null.
        this.holder.getClass();
        TextField textField = this.holder.textField;
        if (textField != null) {
            // Clear the text input
            textField.setText("");
        }
    }
}
