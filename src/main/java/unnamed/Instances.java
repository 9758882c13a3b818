/*
 * Creates three process-wide singletons lazily, each with double-checked locking. A fast path
 * returns the static field when it is already set. Otherwise the code locks the holder class and
 * checks again, so two threads that both saw null cannot each store a new instance.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class Instances {
    public static AppStateManager getAppStateManager() {
        AppStateManager appStateManager = AppStateManager.instance;
        if (appStateManager != null) {
            return appStateManager;
        }
        synchronized (AppStateManager.class) {
            // This second read under the lock picks up an instance that another thread created
            // while this one was waiting.
            AppStateManager appStateManager2 = AppStateManager.instance;
            if (appStateManager2 != null) {
                return appStateManager2;
            }
            AppStateManager appStateManager3 = new AppStateManager();
            AppStateManager.instance = appStateManager3;
            return appStateManager3;
        }
    }

    public static MainThreadExecutor getMainThreadExecutor() {
        MainThreadExecutor mainThreadExecutor = ClientHolder.client;
        if (mainThreadExecutor != null) {
            return mainThreadExecutor;
        }
        synchronized (ClientHolder.class) {
            MainThreadExecutor mainThreadExecutor2 = ClientHolder.client;
            if (mainThreadExecutor2 != null) {
                return mainThreadExecutor2;
            }
            // The executor is built on a Handler bound to the main Looper, and the instance just
            // stored is returned.
            ClientHolder.client = new MainThreadExecutor(new Handler(Looper.getMainLooper()));
            return ClientHolder.client;
        }
    }

    public static NetworkMonitor getNetworkMonitor() {
        NetworkMonitor networkMonitor = NetworkMonitor.instance;
        if (networkMonitor != null) {
            return networkMonitor;
        }
        synchronized (NetworkMonitor.class) {
            NetworkMonitor networkMonitor2 = NetworkMonitor.instance;
            if (networkMonitor2 != null) {
                return networkMonitor2;
            }
            NetworkMonitor networkMonitor3 = new NetworkMonitor();
            NetworkMonitor.instance = networkMonitor3;
            return networkMonitor3;
        }
    }
}
