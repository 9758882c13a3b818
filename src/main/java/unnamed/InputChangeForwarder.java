/*
 * Input-change listener that relays each change to whatever listener the owning ClickHolder holds
 * at that moment.
 */
package unnamed;

import com.sendbird.uikit.widgets.MessageInputView;

public final /* synthetic */ class InputChangeForwarder implements InputChangeListener {
    public final /* synthetic */ ClickHolder owner;

    public /* synthetic */ InputChangeForwarder(ClickHolder clickHolder) {
        this.owner = clickHolder;
    }

    @Override // unnamed.InputChangeListener
    public final void onInputChanged(MessageInputView.b oldState, MessageInputView.b newState) {
        // The field is read on every call, so a listener set or cleared later is honoured; when it
        // is null the change is dropped.
        InputChangeListener inputChangeListener = this.owner.inputChangeListener;
        if (inputChangeListener != null) {
            inputChangeListener.onInputChanged(oldState, newState);
        }
    }
}
