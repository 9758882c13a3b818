/*
 * A retry contract in which decide maps its argument to a RetryDecision and getDelayMillis
 * defaults to 0. A RetryDecision pairs a retry flag and a complete-without-failure flag with a
 * delay. Shared constants cover never retrying, retrying after 500 ms, and completing without
 * failure.
 */
package unnamed;

public interface RetryPolicy {
    public static final androidx.camera.core.impl.h.b DEFAULT_TIMEOUT = new androidx.camera.core.impl.h.b(6000L);
    /**
     * Initialising this constant runs initialize once, when the interface itself is initialised.
     */
    public static final boolean initialized = initialize();

    public static final class RetryDecision {
        public static final RetryDecision COMPLETE_WITHOUT_FAILURE;
        public final long delayMillis;
        public final boolean shouldRetry;
        public final boolean completeWithoutFailure;
        public static final RetryDecision RETRY_NEVER = new RetryDecision(false, false, 0);
        public static final RetryDecision RETRY_AFTER_DELAY = new RetryDecision(true, false, 500);

        static {
            new RetryDecision(true, false, 100);
            COMPLETE_WITHOUT_FAILURE = new RetryDecision(false, true, 0);
        }

        /**
         * The argument check receives false, and so fails, only when z and z2 are both true, so a
         * decision cannot both retry and complete without failure.
         */
        public RetryDecision(boolean z, boolean z2, long j) {
            this.shouldRetry = z;
            this.delayMillis = j;
            if (z2) {
                ArgumentChecks.checkArgument("shouldRetry must be false when completeWithoutFailure is set to true", !z);
            }
            this.completeWithoutFailure = z2;
        }
    }

    default long getDelayMillis() {
        return 0L;
    }

    RetryDecision decide(androidx.camera.core.impl.g gVar);

    static boolean initialize() {
        new androidx.camera.core.impl.h(6000L);
        return true;
    }
}
