/*
 * Handles a click with one of three actions, chosen by kind. Kind 0 passes the clicked view to a
 * ClickHandler. Kind 1 opens the fixed seller shipping support page from a
 * SellerConfirmOrderFragment. Any other kind acts on a SplashActivity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.ralverex.popchillapp.ui.main.views.MainActivity;
import com.ralverex.popchillapp.ui.order.views.SellerConfirmOrderFragment;
import com.ralverex.popchillapp.ui.splash.SplashActivity;

public final class ClickActionListener4 implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickActionListener4(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ClickHandler clickHandler = (ClickHandler) obj;
                // A null view fails here before the handler is reached.
                view.getClass();
                clickHandler.handle(view);
                return;
            case 1:
                BrowserLauncher.openUrl((SellerConfirmOrderFragment) obj, "https://sites.google.com/marketplace.example/support/seller-ship");
                return;
            default:
                SplashActivity splashActivity = (SplashActivity) obj;
                int i3 = SplashActivity.STATE_INITIAL;
                // Without an available network the click does nothing. With a network and no
                // pending state, the splash finishes and MainActivity starts. Otherwise the view
                // model proceeds from the splash activity.
                if (((NetworkConnectivityChecker) splashActivity.networkMonitor.getValue()).isNetworkAvailable()) {
                    if (splashActivity.getViewModel().pendingState.getValue() == null) {
                        splashActivity.finish();
                        splashActivity.startActivity(new Intent(splashActivity, (Class<?>) MainActivity.class));
                    } else {
                        splashActivity.getViewModel().proceed(splashActivity);
                    }
                }
                return;
        }
    }
}
