/*
 * Ends the hosting activity's flow when the web auth dialog completes: the result bundle becomes
 * the intent extras, the result code is RESULT_OK (-1) and the activity finishes.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.FacebookException;

public final class FacebookResultListener implements WebAuthDialog.CompletionListener {
    public final FacebookLoginFragment fragment;

    public FacebookResultListener(FacebookLoginFragment facebookLoginFragment) {
        this.fragment = facebookLoginFragment;
    }

    @Override
    public final void onCompleted(Bundle bundle, FacebookException facebookException) {
        Activity activity = this.fragment.getActivity();
        // A fragment with no activity attached makes the callback do nothing.
        if (activity == null) {
            return;
        }
        Intent intent = new Intent();
        if (bundle == null) {
            bundle = new Bundle();
        }
        intent.putExtras(bundle);
        activity.setResult(-1, intent);
        activity.finish();
    }
}
