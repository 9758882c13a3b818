/*
 * Builds a SubscriptionWorker when called, reusing the process-wide SharedStore while it is still
 * reachable. If none is reachable, it first creates one backed by the app's shared preferences.
 * The class-level lock stops two threads from creating separate stores at once. Because the store
 * is held only through a weak reference, it can be collected once nothing else holds it, and the
 * next call then builds a fresh one.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.messaging.FirebaseMessaging;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class FirebaseInstanceInitializer implements Callable {
    public final ScheduledThreadPoolExecutor executor;
    public final FirebaseMessaging messaging;
    public final AuthProvider config;
    public final TokenProvider context;
    public final Context settings;
    public final Store store;

    /**
     * Field names differ from the parameter names: the context goes to settings, the token
     * provider to context and the auth provider to config.
     */
    public FirebaseInstanceInitializer(Context context, ScheduledThreadPoolExecutor scheduledThreadPoolExecutor, Store store, AuthProvider authProvider, FirebaseMessaging firebaseMessaging, TokenProvider configManager) {
        this.settings = context;
        this.executor = scheduledThreadPoolExecutor;
        this.store = store;
        this.config = authProvider;
        this.messaging = firebaseMessaging;
        this.context = configManager;
    }

    @Override
    public final Object call() {
        Context settings = this.settings;
        ScheduledThreadPoolExecutor executor = this.executor;
        Store store = this.store;
        AuthProvider config = this.config;
        FirebaseMessaging messaging = this.messaging;
        TokenProvider context = this.context;
        SharedStore sharedStore;
        // One shared store per process, kept through a weak reference.
        synchronized (SharedStore.class) {
            Reference reference = SharedStore.instanceReference;
            if (reference != null) {
                sharedStore = (SharedStore) reference.get();
            } else {
                sharedStore = null;
            }
            if (sharedStore == null) {
                // Mode 0 is Context.MODE_PRIVATE, so only this app can read the preferences file.
                SharedPreferences sharedPreferences = settings.getSharedPreferences("com.google.android.gms.appid", 0);
                sharedStore = new SharedStore();
                synchronized (sharedStore) {
                    // The queue is set before the store is published through instanceReference, so
                    // a later call here never finds a store without its queue.
                    sharedStore.queue = PreferenceQueue.create(sharedPreferences, executor);
                }
                SharedStore.instanceReference = new WeakReference<>(sharedStore);
            }
        }
        return new SubscriptionWorker(store, sharedStore, new MessagingClient(config, messaging, context), settings, executor);
    }
}
