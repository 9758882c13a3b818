/*
 * Runs one of two actions chosen by actionId. Id 0 sets the target MutableValue to
 * HelperDialogType.FEE and returns Unit; every other id treats the target as a Context and returns
 * a Boolean that is true only when the active network reports a Wi-Fi, cellular or Ethernet
 * transport.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConnectivityAction implements Function0 {
    public final int actionId;
    public final Object target;

    /**
     * target must be a MutableValue for id 0 and a Context for any other id, or the cast in invoke
     * throws ClassCastException.
     */
    public ConnectivityAction(Object target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.actionId) {
            case 0:
                ((MutableValue) this.target).setValue(HelperDialogType.FEE);
                return Unit.INSTANCE;
            default:
                Object systemService = ((Context) this.target).getSystemService(Context.CONNECTIVITY_SERVICE);
                ConnectivityManager manager = (ConnectivityManager) systemService;
                Network activeNetwork = manager.getActiveNetwork();
                boolean isInternetConnected = false;
                // No active network, or null capabilities, leaves the result false.
                if (activeNetwork != null) {
                    NetworkCapabilities networkCapabilities = manager.getNetworkCapabilities(activeNetwork);
                    // Connected over Wi-Fi, cellular or Ethernet
                    if (networkCapabilities != null && (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                            || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                            || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))) {
                        isInternetConnected = true;
                    }
                }
                // Callers must know which id they built, since this branch returns a Boolean while
                // id 0 returns Unit.
                return Boolean.valueOf(isInternetConnected);
        }
    }
}
