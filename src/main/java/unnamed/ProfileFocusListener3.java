/*
 * Focus listener that passes each focus change of the watched view to the fragment's view model
 * through inputFocused.k.
 */
package unnamed;

import android.view.View;

import com.ralverex.popchillapp.ui.entry.profile.views.CreateProfileFragment;

public final class ProfileFocusListener3 implements View.OnFocusChangeListener {
    public final CreateProfileFragment fragment;

    public ProfileFocusListener3(CreateProfileFragment createProfileFragment) {
        this.fragment = createProfileFragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // The view model is fetched on every change, so the fragment must still supply one
        // whenever focus moves.
        this.fragment.getViewModel().inputFocused.k(hasFocus);
    }
}
