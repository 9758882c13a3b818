// A stand-in for the Sendbird Chat SDK's init callback, not the real SDK.
package com.sendbird.android.handler

interface InitResultHandler {
    fun onMigrationStarted()
    fun onInitSucceed()
}
