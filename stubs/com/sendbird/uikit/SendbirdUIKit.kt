// A stand-in for the Sendbird UIKit, not the real SDK: no chat server is asked. init keeps the
// adapter (its app id, access token and user) and reports the result to the adapter's handler;
// connect only notes that a connection was asked for.
package com.sendbird.uikit

import android.content.Context
import com.sendbird.android.handler.ConnectHandler
import com.sendbird.uikit.adapter.SendbirdUIKitAdapter

object SendbirdUIKit {
    var adapter: SendbirdUIKitAdapter? = null
        private set

    @JvmStatic
    @Synchronized
    fun init(adapter: SendbirdUIKitAdapter, context: Context) {
        this.adapter = adapter
        adapter.getInitResultHandler().onInitSucceed()
    }

    var connectRequests = 0
        private set

    @JvmStatic
    @Synchronized
    fun connect(handler: ConnectHandler?) {
        connectRequests++
    }
}
