/*
 * Enables feature integrity and reads its gatekeeper value under a crash guard with two levels.
 * Each level returns early if its class is already in the crashing set. Each level also hands any
 * Throwable to handleThrowable, tagged with its own class, instead of letting it escape run.
 */
package unnamed;

import com.facebook.FacebookSdk;

import java.util.Set;

public final class FeatureIntegrityInitializer implements Runnable {

    @Override
    public final void run() {
        Set<Object> crashingObjects = CrashGuard.crashingObjects;
        if (crashingObjects.contains(IntegrityStartup.class))
            return;
        try {
            FeatureIntegrity app = FeatureIntegrity.instance;
            if (crashingObjects.contains(FeatureIntegrity.class))
                return;
            try {
                // The flag is set before the gatekeeper read, so it stays true even when that read
                // throws.
                FeatureIntegrity.isEnabled = true;
                FeatureIntegrity.categories = GateKeeperStore.getGateKeeper("FBSDKFeatureIntegritySample", FacebookSdk.getApplicationId(), false);
            } catch (Throwable t) {
                CrashGuard.handleThrowable(FeatureIntegrity.class, t);
            }
        } catch (Throwable t) {
            CrashGuard.handleThrowable(IntegrityStartup.class, t);
        }
    }
}
