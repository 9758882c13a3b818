/*
 * Creates a GmsLogger tagged ModelFileHelper once, when this class is initialized.
 */
package unnamed;

import com.google.android.gms.common.internal.GmsLogger;

public final class ModelFileHelperLogger {
    static {
        new GmsLogger("ModelFileHelper", "");
    }
}
