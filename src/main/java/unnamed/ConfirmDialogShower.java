/*
 * Builds and shows an alert dialog from the host's fragment. The message comes from messageRes.
 * The positive button wraps the supplied Function0 in a ConfirmClickListener, and the negative
 * button uses a DismissClickListener12.
 */
package unnamed;

import android.content.Context;

import androidx.appcompat.app.AlertController;
import androidx.fragment.app.Fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Function2 that shows a non-cancelable confirmation dialog whose positive button runs the given action.
 */
public final class ConfirmDialogShower implements Function2 {

    public final ChatController host;

    public final int messageRes;

    public ConfirmDialogShower(ChatController host, int messageRes) {
        this.host = host;
        this.messageRes = messageRes;
    }

    @Override
    public Object invoke(Object retry, Object onClick) {
        ((Integer) retry).intValue();
        // The first argument is only unboxed and ignored. The second must be the action that the
        // positive button runs.
        Function0 onClickListener = (Function0) onClick;
        onClickListener.getClass();
        ChatController h = this.host;
        Context context = h.fragment.requireContext();
        context.getClass();
        Fragment fragment = h.fragment;
        String message = fragment.getString(this.messageRes);
        message.getClass();
        // Button labels are fixed string resources, read from the fragment like the message.
        String string = fragment.getString(2132017248);
        string.getClass();
        String string2 = fragment.getString(2132017217);
        string2.getClass();
        ConfirmClickListener onClickListener2 = new ConfirmClickListener(onClickListener);
        DismissClickListener12 onClickListener3 = new DismissClickListener12();
        AlertDialogBuilder builder = new AlertDialogBuilder(context, 0);
        AlertController.AlertParams params = builder.params;
        params.mMessage = message;
        builder.setPositiveButton(string, onClickListener2);
        builder.setNegativeButton(string2, onClickListener3);
        // With mCancelable false, back presses and touches outside the dialog do not dismiss it,
        // so the user has to pick one of the buttons.
        params.mCancelable = false;
        builder.show();
        return Unit.INSTANCE;
    }
}
