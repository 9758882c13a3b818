// A stand-in for the Sendbird Chat SDK's base channel, not the real SDK: a channel's url, name and
// cover image.
package com.sendbird.android.channel

open class BaseChannel(val url: String, @JvmField val name: String) {
    /** No channel of this stand-in has its own cover. */
    @JvmField
    val coverUrl: String = ""

    /** The SDK refuses feed channels here; this stand-in has none. */
    fun ensureNotFeed() {}
}
