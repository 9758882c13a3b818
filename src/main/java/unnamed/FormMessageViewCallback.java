/*
 * Callback object whose single target holds either a FormMessageView or a transformer, depending
 * on the constructor used. accept hands the boolean to FormMessageView.a with the view, while
 * invoke casts the target to a transformer, so each instance must be called only through the
 * method matching its constructor or the cast throws ClassCastException.
 */
package unnamed;

import com.sendbird.uikit.internal.ui.messages.FormMessageView;

public final class FormMessageViewCallback implements FormValidation.Consumer2, ListenerEvent {
    public final Object target;

    public FormMessageViewCallback(androidx.media3.transformer.t transformer, androidx.media3.transformer.z z) {
        this.target = transformer;
    }

    @Override
    public void accept(boolean z) {
        FormMessageView.a((FormMessageView) this.target, z);
    }

    @Override
    public void invoke(Object obj) {
        androidx.media3.transformer.t transformer = (androidx.media3.transformer.t) this.target;
        androidx.media3.transformer.a0.b listener = (androidx.media3.transformer.a0.b) obj;
        androidx.media3.transformer.f composition = transformer.a;
    }

    public FormMessageViewCallback(FormMessageView formMessageView) {
        this.target = formMessageView;
    }
}
