/*
 * Pushes every focus change of the view into the login view model's focusState: true when focus is
 * gained, false when it is lost.
 */
package unnamed;

import android.view.View;

import com.ralverex.popchillapp.ui.entry.account.views.LoginFragment;

public final class LoginFocusListener implements View.OnFocusChangeListener {
    public final LoginFragment fragment;

    public LoginFocusListener(LoginFragment sendNoteBookmarkCommand) {
        fragment = sendNoteBookmarkCommand;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        fragment.getLoginViewModel().focusState.update(hasFocus);
    }
}
