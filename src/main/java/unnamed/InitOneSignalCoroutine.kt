/*
 * Asks for notification permission through OneSignal, then registers a click listener. Each call
 * to run adds another listener, so calling it twice posts every click twice.
 */
package unnamed

import com.onesignal.OneSignal
import com.onesignal.notifications.INotificationClickEvent
import com.onesignal.notifications.INotificationClickListener
import com.ralverex.popchillapp.RalveRexApp

class InitOneSignalCoroutine( ) {

    suspend fun run(){
        OneSignal.Notifications.requestPermission(true)

        // Each notification click is posted to RalveRexApp.screenStateLiveData for observers.
        OneSignal.Notifications.addClickListener (object  :   INotificationClickListener {
            override fun onClick( event: INotificationClickEvent) {
                RalveRexApp.screenStateLiveData.setValue(event)
            }
        })

    }

}
