/*
 * Reacts to init state changes for the main activity. Once init has succeeded, it reads a channel
 * extra from the activity's intent; if the extra applies, it removes it and posts a callback to
 * the main thread. Other states do nothing.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.ralverex.popchillapp.data.models.sendbird.InitState;
import com.ralverex.popchillapp.ui.main.views.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class InitStateHandler implements Function1 {
    public final MainActivity activity;
    public final boolean isRecreated;

    public InitStateHandler(boolean recreated, MainActivity activity) {
        this.isRecreated = recreated;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        InitState state = (InitState) obj;
        if (state == InitState.SUCCEEDED) {
            MainActivity activity = this.activity;
            String stringExtra = activity.getIntent().getStringExtra("NOTIFICATION_EXTRA_SENDBIRD_CHANNEL");
            boolean recreated = this.isRecreated;
            String channelUrl = null;
            // After recreation, or when the extra is missing or blank, the
            // extra is ignored and left in the intent.
            if (recreated || stringExtra == null ||
                            StringsKt.isBlank(stringExtra)) {
                stringExtra = null;
            }
            // Removing the extra means a later success on the same intent reads null, so the
            // channel is handled only once.
            if (stringExtra != null) {
                activity.getIntent().
                        removeExtra("NOTIFICATION_EXTRA_SENDBIRD_CHANNEL");
                channelUrl = stringExtra;
            }
            AppLogger logger = AppLogger.INSTANCE;
            // The log shows a null channel whenever the extra was skipped.
            logger.d("SendbirdFcm Test - isRecreated: " + recreated +
                    ", channel: " + channelUrl, null);
            if (channelUrl != null) {
                logger.d("channel url: ".concat(channelUrl), null);
                PushChannelCallback callback = new PushChannelCallback(activity);
                // Posting instead of running inline makes the callback run on the main thread
                // after this call returns, whichever thread delivered the state.
                new Handler(Looper.getMainLooper()).post(callback);
            }
        }
        return Unit.INSTANCE;
    }
}
