package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.facebook.FacebookException;

/**
 * The rest of FragmentResultHandler5's first-commit text: the scanner's toolbar menu role stands in
 * FragmentResultHandler5.java. One holder serves three callback roles. Each callback casts data to
 * its own expected type, so an instance only works for the callback matching the object it was
 * built with.
 */
public final class FragmentResultHandler5 implements ListenerGroup.Event, DialogCallbacks.OnCompleteListener {
    public final Object data;

    public FragmentResultHandler5(ActionDispatcher4.LazyDsl action, DispatchSource source) {
        this.data = action;
    }

    @Override
    public void onComplete(Bundle bundle, FacebookException facebookException) {
        // A detached fragment has no activity, so the dialog result is dropped.
        Activity activity = ((DialogHostFragment) this.data).getActivity();
        if (activity == null) {
            return;
        }
        Intent intent = activity.getIntent();
        // Sets Activity.RESULT_OK (-1) when no error occurred and RESULT_CANCELED (0) otherwise.
        activity.setResult(facebookException == null ? -1 : 0, NativeLoginActivityResolver.createResultIntent(intent, bundle, facebookException));
        activity.finish();
    }

    @Override
    public void invoke(Object obj) {
        ActionDispatcher4.LazyDsl action = (ActionDispatcher4.LazyDsl) this.data;
        ((ActionDispatcher4) obj).dispatch(action);
    }

    public FragmentResultHandler5(Fragment fragment) {
        this.data = fragment;
    }
}
