package com.ralverex.popchillapp.ui.main.views

import androidx.lifecycle.Observer
import com.onesignal.notifications.INotificationClickEvent
import com.ralverex.popchillapp.RalveRexApp
import kotlinx.coroutines.delay

/**
 * Waits briefly, then observes the app-wide screen state on behalf of [activity].
 */
class HandleOnesignalEventCoroutine(private val activity: MainActivity) {

    suspend operator fun invoke() {
        delay(500)
        // LiveData.observe must be called on the main thread; the observer is removed when
        // activity is destroyed.
        RalveRexApp.screenStateLiveData.observe(activity, Observer<INotificationClickEvent> {
            if (it != null) {
            }
        })
    }
}
