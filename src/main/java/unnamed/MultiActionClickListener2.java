/*
 * Click listener that serves two actions, chosen by kind. Kind 0, on the user menu, reads the
 * profile from the fragment arguments and turns its last-active time into relative text. If a
 * username is present, it navigates to the about-user closet screen with the profile's fields. The
 * menu is then dismissed. Any other kind cancels a Dispatcher3, resets its action holder's
 * overlay, marks the holder inactive and forwards the click to an optional cancel listener.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.ralverex.popchillapp.data.models.profile.UserProfile;
import com.ralverex.popchillapp.ui.user.views.UserMenuFragment;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class MultiActionClickListener2
        implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public MultiActionClickListener2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
            {
                UserMenuFragment userMenuFragment = (UserMenuFragment) target;
                UserProfile profile = userMenuFragment.getArgs().getUserProfile();
                Date noDate = null;
                // Both values are null when the profile is missing, and that later skips
                // navigation.
                String userName = profile != null ? profile.getUsername() : null;
                Date lastActiveAt = profile != null ? profile.getLastActiveAt() : noDate;
                String blank = "";

                String agoHumanified;
                // Only a non-null date is formatted, by the relative formatter with the fragment's
                // context; a null date gives an empty string.
                if (lastActiveAt != null) {
                    SimpleDateFormat dateFormat = TimeFormats.INSTANCE.getDateFormat();
                    Context context = userMenuFragment.requireContext();
                    context.getClass();
                    TimeFormats.RelativeTimeFormatter formatter = TimeFormats.RelativeTimeFormatter.INSTANCE;
                    agoHumanified = formatter.format(context, profile.getLastActiveAt());
                } else {
                    agoHumanified = blank;
                }

                // Navigation needs both a profile and a username; without either, the code goes
                // straight to dismissing the menu.
                if (profile != null && userName != null) {
                    NavController navController = NavHostFragment.findNavController(userMenuFragment);
                    String displayName = profile.getDisplayName();
                    String avatarUrl = profile.getAvatarUrl();
                    String profileUsername = profile.getUsername();
                    String description = profile.getDescription();
                    boolean isMyProfile = userMenuFragment.getArgs().isMyProfile();
                    boolean hasKyc = profile.getHasKyc();
                    boolean hasMobileVerified = profile.getHasMobileVerified();
                    String corpName = profile.getCorpName();
                    String vat = profile.getVat();
                    int id = profile.getId();
                    int productCount = profile.getStats().getProductCount();
                    int followerCount = profile.getStats().getFollowerCount();
                    int followingCount = profile.getStats().getFollowingCount();

                    // These four must be non-null: a null throws NullPointerException, and the
                    // menu is then left open because dismiss is never reached.
                    displayName.getClass();
                    avatarUrl.getClass();
                    profileUsername.getClass();
                    description.getClass();

                    // The username is passed twice, once as profileUsername and once as the
                    // earlier userName, and both come from getUsername.
                    AboutUserClosetAction direction = new AboutUserClosetAction(displayName, avatarUrl, profileUsername, userName, isMyProfile, agoHumanified, description, hasMobileVerified, hasKyc, productCount, id, followerCount, followingCount, corpName, vat);
                    NavigationHelper.INSTANCE.navigate(navController, direction);
                }

                // Runs whether or not navigation happened.
                userMenuFragment.dismiss();
                return;
            }

            default:
            {
                Dispatcher3 dispatcher = (Dispatcher3) target;
                SbuiLogger.logInfoFormat("Cancel button is clicked");
                dispatcher.cancel();
                ActionHolder actionHolder = dispatcher.actionHolder;
                // The overlay is reset and the holder marked inactive before the optional listener
                // runs, so the listener sees the cleared state.
                ViewUtils.reset(actionHolder.overlay);
                actionHolder.setActive(false);
                View.OnClickListener onClickListener = dispatcher.cancelListener;
                // A missing cancel listener is allowed; the click then ends after the reset.
                if (onClickListener != null) {
                    onClickListener.onClick(view);
                }
                return;
            }
        }
    }
}
