/*
 * Wraps another KeyListener and passes every call through to it, except in onKeyDown. There the
 * delete and forward delete keys are first given to androidx.emoji2.text.f.a, with false for
 * delete and true for forward delete. When that call returns true the key counts as handled and
 * the delegate never sees it.
 */
package unnamed;

import android.text.Editable;
import android.text.method.KeyListener;
import android.text.method.MetaKeyKeyListener;
import android.view.KeyEvent;
import android.view.View;

public final class EmojiKeyListener implements KeyListener {
    /**
     * Receives every call this listener does not handle itself, including all key-up and other-key
     * events.
     */
    public final KeyListener delegate;

    public EmojiKeyListener(final KeyListener delegate) {
        this.delegate = delegate;
    }

    public static final class Factory {
    }


    @Override
    public final void clearMetaKeyState(View view, Editable content, int states) {
        delegate.clearMetaKeyState(view, content, states);
    }

    @Override
    public final int getInputType() {
        return delegate.getInputType();
    }

    @Override
    public final boolean onKeyDown(final View view, final Editable editable, final int keyCode, final KeyEvent keyEvent) {
        boolean handled;
        // 67 is the delete key, 112 the forward delete key
        if (keyCode == 67) {
            handled = androidx.emoji2.text.f.a(editable, keyEvent, false);
        } else if (keyCode == 112) {
            handled = androidx.emoji2.text.f.a(editable, keyEvent, true);
        } else {
            handled = false;
        }
        if (handled) {
            // A handled key is consumed here, so the meta key state is adjusted as a normal
            // keypress would adjust it.
            MetaKeyKeyListener.adjustMetaAfterKeypress(editable);
            return true;
        }
        return this.delegate.onKeyDown(view, editable, keyCode, keyEvent);
    }

    @Override
    public final boolean onKeyOther(final View view, final Editable editable, final KeyEvent keyEvent) {
        return this.delegate.onKeyOther(view, editable, keyEvent);
    }

    @Override
    public final boolean onKeyUp(final View view, final Editable editable, final int keyCode, final KeyEvent keyEvent) {
        return this.delegate.onKeyUp(view, editable, keyCode, keyEvent);
    }
}
