/*
 * A TextWatcher whose three callbacks do nothing. Subclasses can override beforeTextChanged and
 * afterTextChanged, but onTextChanged is final and always stays empty.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

public class SimpleTextWatcher implements TextWatcher {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
