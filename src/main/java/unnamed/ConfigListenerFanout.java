/*
 * Wraps a config and implements the same listener interface as the items in its list. One
 * registered object then fans each call out to all of them, in list order.
 */
package unnamed;

import java.util.ArrayList;

public final class ConfigListenerFanout implements androidx.camera.core.impl.w.d {
    public final androidx.camera.core.impl.w.g config;

    public ConfigListenerFanout(androidx.camera.core.impl.w.g config) {
        this.config = config;
    }

    // Forwards the call to every listener registered on the config.
    @Override
    public final void a(androidx.camera.core.impl.w target) {
        for (androidx.camera.core.impl.w.d listener : (ArrayList<androidx.camera.core.impl.w.d>) this.config.n) {
            listener.a(target);
        }
    }
}
