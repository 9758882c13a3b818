/*
 * On dialog dismiss, moves the MessageInputView from the controller's dialog container back into
 * its original container and focuses its text field.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.ViewGroup;

import com.sendbird.uikit.widgets.MessageInputView;

public final class InputViewRestoreListener implements DialogInterface.OnDismissListener
{
    public final InputDialogController controller;
    public final MessageInputView inputView;

    public InputViewRestoreListener(final InputDialogController controller, final MessageInputView inputView) {
        this.controller = controller;
        this.inputView = inputView;
    }

    @Override
    public final void onDismiss(final DialogInterface dialogInterface) {
        final MessageInputView inputView = this.inputView;
        // Null check on the view before the dialog container is cleared.
        inputView.getClass();
        final MessageInputDialogBinding binding = this.controller.binding;
        binding.dialogContainer.removeAllViews();
        // A view can have only one parent, and addView throws if it still has one. So the view is
        // detached from wherever it sits first.
        if (inputView.getParent() != null) {
            ((ViewGroup)inputView.getParent()).removeView(inputView);
        }
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        binding.originalContainer.addView(inputView, new ViewGroup.LayoutParams(-1, -2));
        inputView.getInputEditText().requestFocus();
    }
}
