/*
 * Holds the application instance and its settings as one pair, fixed at construction.
 */
package unnamed;

import android.app.Application;

public final class AppDependencies2 {
    public final Application application;
    public final AppSettings settings;

    public AppDependencies2(Application application, AppSettings appSettings) {
        this.application = application;
        this.settings = appSettings;
    }
}
