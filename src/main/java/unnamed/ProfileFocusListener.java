/*
 * Forwards each focus change on the view to the fragment's view model, setting focusState to true
 * on gain and false on loss; the view model is looked up again on every event.
 */
package unnamed;

import android.view.View;

import com.ralverex.popchillapp.ui.entry.profile.views.CreateProfileFragment;

public final class ProfileFocusListener implements View.OnFocusChangeListener {
    public final CreateProfileFragment fragment;

    public ProfileFocusListener(CreateProfileFragment createProfileFragment) {
        this.fragment = createProfileFragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        this.fragment.getViewModel().focusState.setFocused(hasFocus);
    }
}
