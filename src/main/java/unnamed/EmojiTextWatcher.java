/*
 * Watches an EditText so that typed text gets EmojiCompat handling. When the library has loaded,
 * the changed range goes straight to g. When it is still loading or in its default state, one
 * lazily created EmojiInitCallback is registered. On initialization, that callback posts itself to
 * the view's handler and reruns over the whole text through reprocessText. The callback holds the
 * view only through a WeakReference, so a pending callback does not keep the view reachable.
 */
package unnamed;

import android.os.Handler;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.emoji2.text.EmojiCompat;

import java.lang.ref.WeakReference;

public final class EmojiTextWatcher implements TextWatcher {
    public EmojiInitCallback initCallback;
    public final EditText mEditText;
    public boolean mEnabled;

    public static final class EmojiInitCallback extends EmojiCompat.InitCallback implements Runnable {
        public final WeakReference editTextRef;

        public EmojiInitCallback(EditText editText) {
            this.editTextRef = new WeakReference(editText);
        }

        @Override // androidx.emoji2.text.EmojiCompat.InitCallback
        public final void onInitialized() {
            super.onInitialized();
            // A null here means the view has already been collected, so there is nothing to
            // update.
            EditText editText = (EditText) this.editTextRef.get();
            if (editText == null) {
                return;
            }
            Handler handler = editText.getHandler();
            // getHandler returns null while the view is not attached to a window, and then nothing
            // is posted.
            if (handler == null) {
                return;
            }
            handler.post(this);
        }

        @Override // java.lang.Runnable
        public final void run() {
            EmojiTextWatcher.reprocessText((EditText) this.editTextRef.get(), 1);
        }
    }

    public EmojiTextWatcher(EditText editText) {
        this.mEditText = editText;
        this.mEnabled = true;
    }

    public static void reprocessText(EditText editText, int i) {
        // Work happens only for mode 1 and a non-null view that is attached to a window.
        if (i != 1 || editText == null || !editText.isAttachedToWindow()) {
            return;
        }
        Editable editableText = editText.getEditableText();
        // The selection is saved before g runs over the whole text [0, length) and restored
        // afterwards; a null editable gives length 0. If only one end was non-negative, the cursor
        // collapses to that end, and if neither was, the selection is left alone.
        int selectionStart = Selection.getSelectionStart(editableText);
        int selectionEnd = Selection.getSelectionEnd(editableText);
        EmojiCompat emojiCompat = EmojiCompat.get();
        int length = editableText == null ? 0 : editableText.length();
        emojiCompat.g(0, length, 0, editableText);
        if (selectionStart >= 0 && selectionEnd >= 0) {
            Selection.setSelection(editableText, selectionStart, selectionEnd);
        } else if (selectionStart >= 0) {
            Selection.setSelection(editableText, selectionStart);
        } else if (selectionEnd >= 0) {
            Selection.setSelection(editableText, selectionEnd);
        }
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        EditText editText = this.mEditText;
        // Nothing happens while the view is drawn in a layout editor preview.
        if (editText.isInEditMode()) {
            return;
        }
        // i2 <= i3 needs the change to insert at least as many characters as it replaces, so pure
        // deletions are skipped; the text must be Spannable because the work is done in place.
        if ((this.mEnabled && EmojiCompat.isConfigured()) && i2 <= i3 && (charSequence instanceof Spannable)) {
            // Load state 1 (succeeded) handles only the inserted range [i, i + i3). States 0
            // (loading) and 3 (default) register the callback. Any other state, such as 2
            // (failed), does nothing.
            int c = EmojiCompat.get().getLoadState();
            if (c != 0) {
                if (c == 1) {
                    EmojiCompat.get().g(i, i3 + i, 0, (Spannable) charSequence);
                    return;
                }
                if (c != 3) {
                    return;
                }
            }
            EmojiCompat emojiCompat = EmojiCompat.get();
            // The callback is created once and the same instance is passed on later registrations.
            if (this.initCallback == null) {
                this.initCallback = new EmojiInitCallback(editText);
            }
            emojiCompat.registerInitCallback(this.initCallback);
        }
    }
}
