/*
 * Open view model extending BaseViewModel, constructed with an Application argument.
 */
package unnamed

import android.app.Application

open class AppViewModel(
        application: Application
    ) : BaseViewModel()
