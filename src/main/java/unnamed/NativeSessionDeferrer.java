/*
 * Answers native-session queries from an atomically held delegate that starts null, while the
 * constructor registers a listener on the provider. Until the delegate holds a bridge, the query
 * methods answer with a shared no-op session or false. Opening a session never touches the
 * delegate directly: it logs at verbose level and registers a further listener on the provider
 * carrying the session id, timestamp and data.
 */
package unnamed;

import android.util.Log;

import java.util.concurrent.atomic.AtomicReference;

/* Forwards to the native crash bridge once the provider has delivered it. */
public final class NativeSessionDeferrer implements NativeCrashBridge {
    public static final NoOpNativeSession NO_OP_SESSION = new NoOpNativeSession();
    /**
     * Read without locking on each query; this class never sets it, so it stays null until other
     * code does.
     */
    public final AtomicReference<NativeCrashBridge> delegate = new AtomicReference<>(null);
    public final BridgeProvider<NativeCrashBridge> delegateProvider;

    public NativeSessionDeferrer(BridgeProvider<NativeCrashBridge> bridgeProvider) {
        // The provider must be a DoubleCheckProvider, since the constructor casts it to register
        // its listener and openSession casts it again.
        this.delegateProvider = bridgeProvider;
        ((DoubleCheckProvider) bridgeProvider).addListener(new ProviderListener(this));
    }

    @Override // unnamed.NativeCrashBridge
    public final NativeSession getNativeSession(String sessionId) {
        NativeCrashBridge nativeCrashBridge = this.delegate.get();
        return nativeCrashBridge == null ? NO_OP_SESSION : nativeCrashBridge.getNativeSession(sessionId);
    }

    @Override // unnamed.NativeCrashBridge
    public final boolean hasSession(String sessionId) {
        NativeCrashBridge nativeCrashBridge = this.delegate.get();
        return nativeCrashBridge != null && nativeCrashBridge.hasSession(sessionId);
    }

    @Override // unnamed.NativeCrashBridge
    public final boolean isEnabled() {
        NativeCrashBridge nativeCrashBridge = this.delegate.get();
        return nativeCrashBridge != null && nativeCrashBridge.isEnabled();
    }

    @Override // unnamed.NativeCrashBridge
    public final void openSession(String sessionId, long timestamp, SessionData sessionData) {
        String concat = StringUtils2.concat("Deferring native open session: ", sessionId);
        // Level 2 is Log.VERBOSE, so the message is written only when verbose logging is enabled
        // for this tag.
        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", concat, null);
        }
        ((DoubleCheckProvider) this.delegateProvider).addListener(new DeferredOpenSession(sessionId, timestamp, sessionData));
    }

    /**
     * Declares no members; returned by getNativeSession while the delegate is still unset.
     */
    public static final class NoOpNativeSession implements NativeSession {
    }
}
