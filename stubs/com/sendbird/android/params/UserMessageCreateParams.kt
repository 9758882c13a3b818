// A stand-in for the Sendbird Chat SDK's text message parameters, not the real SDK.
package com.sendbird.android.params

class UserMessageCreateParams(var message: String = "") {
    var data: String? = null
    var customType: String? = null
}
