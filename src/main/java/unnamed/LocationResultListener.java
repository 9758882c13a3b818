/*
 * Serves two separate callbacks, and owner and callback have different types in each. onResult
 * handles the result of a chat group channel update. onComplete turns a finished location task
 * into an address for the chat screen. The address lookup runs asynchronously on SDK 33 and later,
 * and synchronously with a single result on older versions.
 */
package unnamed;

import android.content.SharedPreferences;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Build;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.ralverex.popchillapp.chat.channel.ChatChannelFragment;

import java.util.List;
import java.util.Locale;

import kotlin.jvm.functions.Function0;

public final class LocationResultListener implements OnCompleteListener, LocationResultCallback {
    public final Object owner;
    public final Object callback;

    public LocationResultListener(Object owner, Object callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onResult(ApiResponse apiResponse) {
        ChatChannelBase groupChannel = (ChatGroupChannel) this.owner;
        ChannelErrorHandler2 channelErrorHandler2 = (ChannelErrorHandler2) this.callback;
        groupChannel.getClass();
        // On success the channel is marked frozen before SUCCESS is dispatched. A Failure is
        // wrapped in ChannelUpdateError. Any other response type dispatches nothing.
        if (apiResponse instanceof ApiResponse.Success) {
            groupChannel.frozen = true;
            ThreadUtilsKt.dispatchCallback(ChannelUpdateResult.SUCCESS, channelErrorHandler2);
            return;
        }
        if (apiResponse instanceof ApiResponse.Failure) {
            ThreadUtilsKt.dispatchCallback(new ChannelUpdateError(apiResponse), channelErrorHandler2);
        }
    }

    @Override
    public void onComplete(Task task) {
        ChatChannelFragment chatChannelFragment = (ChatChannelFragment) this.owner;
        Function0 function0 = (Function0) this.callback;
        task.getClass();
        // A failed task or a null location ends the callback with no snackbar and no invoke of
        // function0.
        Location location = task.isSuccessful() ? (Location) task.getResult() : null;
        if (location != null) {
            Geocoder geocoder = new Geocoder(chatChannelFragment.requireContext(), Locale.getDefault());
            // On SDK 33 and later, GeocodeCallback receives the address asynchronously and handles
            // the rest of the flow.
            if (Build.VERSION.SDK_INT >= 33) {
                GeocodeRequests.fetchAddress(geocoder, location.getLatitude(), location.getLongitude(), new GeocodeCallback(chatChannelFragment, function0));
                return;
            }
            try {
                // Asks for at most one address for the coordinates.
                List<Address> fromLocation = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                if (fromLocation != null && !fromLocation.isEmpty()) {
                    // With an address found, the screen is updated in a coroutine, the GPS-needed
                    // flag is cleared in app preferences, and then function0 runs.
                    CoroutineBuildersKt.startAsyncWithDefaults(CouponItemKey.lifecycleScope(chatChannelFragment), null, null, new LocationUpdateContinuation(chatChannelFragment, fromLocation, null), 3);
                    SharedPreferences sharedPreferences = chatChannelFragment.getChatViewModel().settings.preferenceStore.context.getSharedPreferences("SHARED_PREF_KEY_APP", 0);
                    if (sharedPreferences != null) {
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.putBoolean("KEY_CONFIG_USER_NEED_GPS", false);
                        editor.apply();
                    }
                    function0.invoke();
                    return;
                }
                // A null or empty address list, like an exception from the lookup, shows a
                // snackbar and skips function0.
                chatChannelFragment.showSnackbar();
                return;
            } catch (Exception e) {
                e.printStackTrace();
                chatChannelFragment.showSnackbar();
                return;
            }
        }
    }
}
