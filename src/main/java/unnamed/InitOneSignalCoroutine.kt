package unnamed

import com.ralverex.popchillapp.RalveRexApp

class InitOneSignalCoroutine( ) {

    suspend fun run(){
        PushService.instance().notifications.requestPermission(true)

        // Each notification click is posted to RalveRexApp.screenStateLiveData for observers.
        PushService.instance().notifications.addClickListener (object  :   NotificationClickListener {
            override fun onClick( event: ScreenState) {
                RalveRexApp.screenStateLiveData.setValue(event)
            }
        })

    }

}
