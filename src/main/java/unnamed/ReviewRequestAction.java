package unnamed;

import android.content.Context;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.review.ReviewException;
import com.ralverex.popchillapp.data.models.user.StatType;
import com.ralverex.popchillapp.ui.review.ReviewFragment;

import java.util.HashMap;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Kind 0 reports AUTHENTICATION_PASS to the target callback. Any other kind starts the in-app
 * review flow for the ReviewFragment.
 */
public final class ReviewRequestAction implements Function0 {
    public final int kind;
    public final Object target;

    public ReviewRequestAction(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
                ((Function1) this.target).invoke(StatType.AUTHENTICATION_PASS);
                return Unit.a;
            default:
                final ReviewFragment fragment = (ReviewFragment) this.target;
                final FragmentActivity activity = fragment.getActivity();
                // A fragment without an activity skips the review request and reports nothing.
                if (activity != null) {
                    ReviewFlowCallback callback = new ReviewFlowCallback(1);
                    Context applicationContext = activity.getApplicationContext();
                    // The application context outlives the activity and is used when present. The
                    // activity is the fallback.
                    Context context = applicationContext == null ? activity : applicationContext;
                    Object[] logArgs = new Object[1];
                    ReviewServiceClient serviceClient = new ReviewServiceClient(context);
                    InAppReviewManager manager = new InAppReviewManager(serviceClient);
                    ReviewServiceClient client = (ReviewServiceClient) manager.client;
                    logArgs[0] = client.packageName;
                    PlayCoreLogger logger = ReviewServiceClient.logger;
                    logger.info("requestInAppReview (%s)", logArgs);
                    ReviewServiceConnection connection = client.connection;
                    Task task;
                    if (connection == null) {
                        // Play Store is unavailable: fail the request with a review error
                        Object[] noArgs = new Object[0];
                        if (Log.isLoggable("PlayCore", 6)) {
                            Log.e("PlayCore",
                                    PlayCoreLogger.format(logger.tag, "Play Store app is either not installed or not the official version",
                                    noArgs));
                        }
                        Locale locale = Locale.getDefault();
                        // Code -1 is used both for the message lookup and for the Status, so the
                        // task fails with a ReviewException carrying -1. An unknown code gives an
                        // empty description.
                        Integer errorCode = -1;
                        HashMap messages = ReviewErrorCodes.messages;
                        Integer key = -1;
                        String message = String.format(locale, "Review Error(%d): %s", errorCode,
                                !messages.containsKey(key) ? ""
                                : (String) messages.get(key)
                                + " (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#"
                                + (String) ReviewErrorCodes.names.get(key) + ")");
                        Status status = new Status(-1, message);
                        task = Tasks.forException(new ReviewException(status));
                    } else {
                        // With a connection, the request is posted to the connection's handler.
                        // The task completes once ReviewInfoCallback sets the source.
                        TaskCompletionSource source = new TaskCompletionSource<>();
                        ReviewInfoCallback infoCallback = new ReviewInfoCallback(client, source, source);
                        ServiceRequestRunnable request = new ServiceRequestRunnable(connection, source, source, infoCallback);
                        connection.getHandler().post(request);
                        task = source.getTask();
                    }
                    // Both branches reach this listener, so ReviewFlowLauncher sees failures as
                    // well as successes.
                    task.addOnCompleteListener(new ReviewFlowLauncher(manager, activity, callback));
                }

                return Unit.a;
        }
    }

}
