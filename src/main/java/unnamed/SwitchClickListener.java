/*
 * One click listener class serving two actions, chosen by kind. Kind 0 flips a password field
 * between hidden and shown; any other kind starts a dispute submission for the fragment's order.
 */
package unnamed;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.TextView;

import com.ralverex.popchillapp.ui.order.views.RaiseDisputeFragment;

public final class SwitchClickListener implements View.OnClickListener {
    /**
     * The target must match the kind, a PasswordVisibilityToggle for 0 and a RaiseDisputeFragment
     * otherwise, or the cast throws on click.
     */
    public final int kind;
    public final Object target;

    public SwitchClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                PasswordVisibilityToggle passwordVisibilityToggle = (PasswordVisibilityToggle) obj;
                TextView textView = passwordVisibilityToggle.editText;
                if (textView != null) {
                    // The cursor position is saved before swapping the transformation and restored
                    // after; getSelectionEnd gives -1 with no selection, which skips the restore.
                    int selectionEnd = textView.getSelectionEnd();
                    boolean z = false;
                    TextView textView2 = passwordVisibilityToggle.editText;
                    // Text counts as hidden only while a PasswordTransformationMethod is applied,
                    // so a click removes it; any other transformation, or none, gets it applied.
                    if (textView2 != null && (textView2.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        z = true;
                    }
                    TextView textView3 = passwordVisibilityToggle.editText;
                    if (z) {
                        textView3.setTransformationMethod(null);
                    } else {
                        textView3.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        passwordVisibilityToggle.editText.setSelection(selectionEnd);
                    }
                    passwordVisibilityToggle.updateIcon();
                    return;
                }
                return;
            default:
                RaiseDisputeFragment raiseDisputeFragment = (RaiseDisputeFragment) obj;
                DisputeViewModel viewModel = raiseDisputeFragment.getViewModel();
                long j = ((RaiseDisputeFragmentArgs) raiseDisputeFragment.navArgs.getValue()).orderNo;
                viewModel.getClass();
                // Launches the submission in the view model's coroutine scope with the order
                // number from the navigation arguments, so the click returns at once.
                CoroutineBuildersKt.startAsyncWithDefaults(FormatUtils.getViewModelScope(viewModel), null, null, new OrderDisputeSubmitCoroutine(viewModel, j, null), 3);
                return;
        }
    }
}
