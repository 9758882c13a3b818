/*
 * Acts as a consumer of configuration changes for the wrapped fragment object, calling i(false,
 * configuration) on it only when O() returns true.
 */
package unnamed;

import android.content.res.Configuration;

public final class ConfigurationListener implements UriHandler {
    public final androidx.fragment.app.k fragment;

    public ConfigurationListener(androidx.fragment.app.k fragmentManager) {
        this.fragment = fragmentManager;
    }

    @Override
    public final void accept(Object obj) {
        Configuration configuration = (Configuration) obj;
        androidx.fragment.app.k fragment = this.fragment;
        if (fragment.O()) {
            fragment.i(false, configuration);
        }
    }
}
