/*
 * Runs one of two callbacks by flag. Flag 0 shows a message in a snackbar over a settings
 * fragment. Any other flag passes a nullable long to a chat controller's delegate.
 */
package unnamed;

import android.view.View;

import com.ralverex.popchillapp.ui.user.views.MySettingsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MySettingsLambda implements Function1 {
    public final int flag;
    public final Object target;

    public MySettingsLambda(Object obj, int i) {
        this.flag = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        int i3 = this.flag;
        Object obj2 = this.target;
        switch (i3) {
            case 0:
                String msg = (String) obj;
                MySettingsFragment mySettingsFragment = (MySettingsFragment) obj2;
                View view = mySettingsFragment.getView();
                // getView is null when the fragment has no view, so the message is dropped instead
                // of shown.
                if (view != null) {
                    SnackbarHelper.show(view, msg, 12);
                }
                return Unit.INSTANCE;
            default:
                Long l = (Long) obj;
                ChatController chatController = (ChatController) obj2;
                // A null value is passed on as -1.
                chatController.delegate.update(l != null ? l.longValue() : -1L);
                return Unit.INSTANCE;
        }
    }
}
