/*
 * Maps an IOException to a Chinese user-facing message. It checks exception types in a fixed order
 * and falls back to the device's connectivity state when no type matches.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLException;

import kotlin.jvm.functions.Function1;

public final class NetworkErrorMessageMapper implements Function1 {
    public final Context context;

    public NetworkErrorMessageMapper(Context context) {
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        IOException iOException = (IOException) obj;
        iOException.getClass();
        if (iOException instanceof UnknownHostException) {
            return "無法連接到伺服器，請檢查網絡連接或稍後再試";
        }
        // This check must stay before the SocketException one. ConnectException is a subclass of
        // SocketException, so reversing the order would hide this message.
        if (iOException instanceof ConnectException) {
            return "連接失敗，請檢查網絡設定";
        }
        if (iOException instanceof SocketTimeoutException) {
            return "連接超時，請檢查網絡連接";
        }
        if (iOException instanceof SocketException) {
            return "網絡連接異常，請重試";
        }
        if (iOException instanceof SSLException) {
            return "安全連接失敗，請檢查系統時間設定";
        }
        // getClass() null-checks the connectivity service, so a missing service throws
        // NullPointerException.
        Object systemService = this.context.getSystemService("connectivity");
        systemService.getClass();
        ConnectivityManager connectivityManager = (ConnectivityManager) systemService;
        Network activeNetwork = connectivityManager.getActiveNetwork();
        if (activeNetwork != null) {
            NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
            // A Wi-Fi (1), cellular (0) or Ethernet (3) transport means a network exists, so a
            // generic request-failed message is returned. No active network, no capabilities or
            // another transport gives the no-connection message.
            if (networkCapabilities != null && (networkCapabilities.hasTransport(1) || networkCapabilities.hasTransport(0) || networkCapabilities.hasTransport(3))) {
                return "網絡請求失敗，請稍後再試";
            }
        }
        return "無網絡連接，請檢查網絡設定";
    }
}
