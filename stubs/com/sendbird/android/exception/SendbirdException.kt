// A stand-in for the Sendbird Chat SDK's error type, not the real SDK.
package com.sendbird.android.exception

class SendbirdException(message: String) : Exception(message)
