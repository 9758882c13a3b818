/*
 * A no-argument action chosen by kind. Kind 0 reports an authentication-pass stat to a Function1
 * target. Any other kind asks Google Play for an in-app review for a ReviewFragment target. The
 * review request runs asynchronously, and the flow is launched on the fragment's activity only
 * once that request completes successfully.
 */
package unnamed;

import android.content.Context;
import androidx.fragment.app.FragmentActivity;

import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.ralverex.popchillapp.data.models.user.StatType;
import com.ralverex.popchillapp.ui.review.ReviewFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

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
                return Unit.INSTANCE;
            default:
                final ReviewFragment fragment = (ReviewFragment) this.target;
                final FragmentActivity activity = fragment.getActivity();
                // A fragment with no activity, such as one not attached, skips the review
                // entirely.
                if (activity != null) {
                    Context applicationContext = activity.getApplicationContext();
                    // The application context is preferred for the manager; the activity is used
                    // only when it is null.
                    Context context = applicationContext == null ? activity : applicationContext;
                    ReviewManager manager = ReviewManagerFactory.create(context);
                    // Without the Play Store the request fails with a ReviewException; the flow is
                    // launched only when the request succeeds.
                    manager.requestReviewFlow().addOnCompleteListener(task -> {
                        if (task.isSuccessful()) {
                            // Launching needs the activity itself, not the context used to create
                            // the manager.
                            manager.launchReviewFlow(activity, task.getResult());
                        }
                    });
                }

                // Returns at once; the review continues later in the listener.
                return Unit.INSTANCE;
        }
    }

}
