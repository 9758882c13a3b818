/*
 * For kind 0 this validates the create-profile form. It calls UiHelper.hideKeyboard, shows
 * LOADING, checks nameText, genderText and dateText, and writes each error message or null back to
 * the view model. When all three pass, it resets the button to DEFAULT and launches
 * CreateProfileTokenCheckJob; otherwise it disables the button.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;

import com.ralverex.popchillapp.R;
import com.ralverex.popchillapp.ui.entry.profile.views.CreateProfileFragment;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Kind 0 requires a CreateProfileFragment. (Any other kind, the filters of the search results,
 * stands in FilterClickHandler.2.java.)
 */
public final class FilterClickHandler implements Function1 {
    public final int kind;
    public final Fragment fragment;

    /**
     * The arguments come in the order (fragment, kind), unlike the fields. invoke never reads its
     * own argument.
     */
    public FilterClickHandler(Fragment fragment, int kind) {
        this.kind        = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object arg) {
        int       kind     = this.kind;
        Fragment  fragment        = this.fragment;
        switch (kind) {
            case 0: {
                // A fragment of any other type makes this cast throw ClassCastException.
                CreateProfileFragment profileFragment = (CreateProfileFragment) fragment;
                UiHelper.hideKeyboard(profileFragment);
                // LOADING lasts only until the checks below finish, because both outcomes replace
                // it with DEFAULT or DISABLED.
                profileFragment.getViewModel().stage.setValue(ButtonState.LOADING);
                Integer  nameErrorRes      = PhoneValidator.INSTANCE.getUsernameError(profileFragment.getViewModel()
                        .nameText.getValue());
                // A null id stores null, so each error field reflects only the result of this run.
                profileFragment.getViewModel().nameError
                        .setValue(nameErrorRes != null ? profileFragment.getString(nameErrorRes.intValue()) : null);
                String gender = profileFragment.getViewModel().genderText.getValue();
                // Required, non-blank and at most 30 characters.
                Integer  genderErrorRes = R.string.wrong_display_name_error;
                if (gender != null && !StringsKt.isBlank(gender)) {
                    int length = gender.length();
                    // For example, "Ann" (length 3) clears the error and a 31-character text keeps
                    // it. A blank text never reaches this length test.
                    if (1 <= length && length < 31) {
                        genderErrorRes = null;
                    }
                }

                profileFragment.getViewModel().genderError
                        .setValue(genderErrorRes != null ? profileFragment.getString(genderErrorRes.intValue()) : null);
                Integer  dateErrorRes            = PhoneValidator.INSTANCE.getEmailError(profileFragment.getViewModel().dateText.getValue());
                profileFragment.getViewModel().dateError
                        .setValue(dateErrorRes != null ? profileFragment.getString(dateErrorRes.intValue()) : null);

                // The job is launched only when all three checks return null; any single error
                // disables the button.
                if (nameErrorRes == null && genderErrorRes == null && dateErrorRes == null) {
                    AppLogger.INSTANCE.d("Local validation completed", null);
                    profileFragment.getViewModel().stage.setValue(ButtonState.DEFAULT);
                    // The job runs on the fragment's lifecycle scope, so it is cancelled when that
                    // lifecycle is destroyed.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(profileFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, CreateProfileTokenCheckJobKt.CreateProfileTokenCheckJob(profileFragment));
                } else {
                    CreateProfileViewModel viewModel = profileFragment.getViewModel();
                    viewModel.stage.setValue(ButtonState.DISABLED);
                }

                return Unit.INSTANCE;
            }
            default:
                // Any other kind throws IllegalStateException, with the kind in the message.
                throw new IllegalStateException("kind " + kind + " stands in FilterClickHandler.2.java");
        }
    }
}
