/*
 * Mirrors the focus of any view it is attached to into the register view model's focusState: true
 * when focus is gained, false when it is lost. The view itself is ignored.
 */
package unnamed;

import android.view.View;

import com.ralverex.popchillapp.ui.entry.account.views.RegisterFragment;

public final class RegisterFocusListener implements View.OnFocusChangeListener {
    public final RegisterFragment fragment;

    public RegisterFocusListener(RegisterFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        this.fragment.getRegisterViewModel().focusState.setValue(z);
    }
}
