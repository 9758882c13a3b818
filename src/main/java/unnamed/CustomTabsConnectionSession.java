/*
 * Concrete final CustomTabsClient that passes the service and component name straight to its
 * superclass.
 */
package unnamed;

import android.content.ComponentName;

public final class CustomTabsConnectionSession extends CustomTabsClient {
    public CustomTabsConnectionSession(ICustomTabsService service, ComponentName componentName) {
        super(service, componentName);
    }
}
