/*
 * Single-argument callback shared by two fragments and picked by mode: mode 0 treats the fragment
 * as a DocumentFormFragment and toggles its submit button from a Boolean; any other mode treats it
 * as a NotificationsListFragment and opens a link String.
 */
package unnamed;

import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.ralverex.popchillapp.ui.notification.NotificationsListFragment;
import com.ralverex.popchillapp.ui.recognize.DocumentFormFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FragmentResultHandler8 implements Function1 {
    public final int mode;
    public final Fragment fragment;

    public FragmentResultHandler8(Fragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The fragment and the argument are cast per mode, so a mismatched fragment, mode and
        // argument type throws ClassCastException.
        int i = this.mode;
        Fragment fragment = this.fragment;
        switch (i) {
            case 0: {
                DocumentFormFragment this$0 = (DocumentFormFragment) fragment;
                Boolean it = (Boolean) obj;
                BindingUtils bindingUtils = this$0.binding;
                // getClass() throws NullPointerException here if the binding is null.
                bindingUtils.getClass();
                Button submitButton = ((DocumentFormBinding) bindingUtils).submitButton;
                // true gives DEFAULT and false gives DISABLED; the button label is read from a
                // string resource.
                ButtonStyles.applyState(submitButton, it.booleanValue() ? ButtonState.DEFAULT : ButtonState.DISABLED, this$0.getString(2132017289));
                return Unit.INSTANCE;
            }
            default: {
                NotificationsListFragment this$0 = (NotificationsListFragment) fragment;
                String it = (String) obj;
                BrowserLauncher.openLink(this$0, (NotificationComposeViewModel) this$0.viewModel.getValue(), it);
                return Unit.INSTANCE;
            }
        }
    }
}
