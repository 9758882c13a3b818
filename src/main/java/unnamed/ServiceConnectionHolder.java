/*
 * Holder whose three final fields, a RemoteService, an EmptyPlaceholder and a ComponentName, are
 * set once by the constructor.
 */
package unnamed;

import android.content.ComponentName;

public final class ServiceConnectionHolder {
    public final RemoteService service;
    public final EmptyPlaceholder placeholder;
    public final ComponentName componentName;

    public ServiceConnectionHolder(RemoteService service, EmptyPlaceholder emptyPlaceholder, ComponentName componentName) {
        this.service = service;
        this.placeholder = emptyPlaceholder;
        this.componentName = componentName;
    }
}
