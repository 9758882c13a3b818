/*
 * Accepts an ApplicationExitInfo when its reason code is 3 and its description contains "OOM", or
 * its reason code is 2 and its status equals SIGKILL; a null description fails only the first
 * test.
 */
package unnamed;

import android.app.ApplicationExitInfo;
import android.system.OsConstants;

import java.util.function.Predicate;

public final class OomOrKillExitPredicate implements Predicate {
    @Override
    public final boolean test(Object obj) {
        ApplicationExitInfo applicationExitInfo = (ApplicationExitInfo) obj;
        boolean z = applicationExitInfo.getReason() == 3 && applicationExitInfo.getDescription() != null && applicationExitInfo.getDescription().contains("OOM");
        return z || (applicationExitInfo.getReason() == 2 && applicationExitInfo.getStatus() == OsConstants.SIGKILL);
    }
}
