/*
 * Handles a click in one of two ways chosen by type. Type 0 clears a chat fragment's input text.
 * Any other type switches an input-mode handler back to the default mode.
 */
package unnamed;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import com.sendbird.uikit.widgets.MessageInputView;

public final class ClickActionListener2 implements View.OnClickListener {
    public final int type;
    public final Object target;

    public ClickActionListener2(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int switchKey = type;
        Object clickListenerObj = target;
        switch (switchKey) {
            case 0:
                // onInputCleared runs only when the fragment has an input field, even if that
                // field's text is null.
                ChatActionFragment chatActionFragment = (ChatActionFragment) clickListenerObj;
                EditText editText = chatActionFragment.inputField;
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    chatActionFragment.onInputCleared();
                }
                break;
            // Any non-zero type casts target to InputModeHandler, so a different object type
            // throws ClassCastException.
            default:
                ((InputModeHandler) clickListenerObj).setInputMode(MessageInputView.b.DEFAULT);
                break;
        }
    }
}
