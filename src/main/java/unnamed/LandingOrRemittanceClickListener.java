/*
 * Click listener whose action is chosen by variant. Variant 0 closes the host activity of a
 * LandingFragment, and any other value opens a fixed remittance link through BrowserLauncher with
 * the fragment as context.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.ralverex.popchillapp.R;
import com.ralverex.popchillapp.ui.entry.account.views.LandingFragment;

public final class LandingOrRemittanceClickListener implements View.OnClickListener {
    public final int variant;
    public final Fragment fragment;

    public LandingOrRemittanceClickListener(Fragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                Activity requireActivity = ((LandingFragment) this.fragment).requireActivity();
                requireActivity.finish();
                // The animation override follows finish directly, so the closing screen plays the
                // sign-in animations instead of the default transition.
                requireActivity.overridePendingTransition(R.anim.sign_in_out, R.anim.sign_in_in);
                return;
            default:
                BrowserLauncher.openUrl(this.fragment, "https://links.example/remittance");
                return;
        }
    }
}
