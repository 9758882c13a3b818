/*
 * Focus listener that passes each focus change of its view to k on the object reached through the
 * create-profile fragment's i().l, with hasFocus as the value.
 */
package unnamed;

import android.view.View;

import com.ralverex.popchillapp.ui.entry.profile.views.CreateProfileFragment;

public final class ProfileFocusListener2 implements View.OnFocusChangeListener {
    public final CreateProfileFragment fragment;

    public ProfileFocusListener2(CreateProfileFragment createProfileFragment) {
        this.fragment = createProfileFragment;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        this.fragment.i().l.k(hasFocus);
    }
}
