/*
 * Builds a read event for a channel; receipt stays null unless both the "user" and "ts" lookups
 * are non-null, and excluded defaults to false.
 */
package unnamed

/** @suppress */
class ReadReceiptEvent(appContext: v1j, channelUrl: String) : k6h(tc3.READ, channelUrl, false) {

    val receipt = pa4.r(d, "user")?.let { user ->
        val reader = cll(appContext, user)
        pa4.t(d, "ts")?.let { ts ->
            f4h(
                reader,
                ts,
                pa4.u(d, "channel_url", ""),
                pa4.u(d, "channel_type", mo2.GROUP.value)
            )
        }
    }

    val excluded = pa4.k(d, "is_excluded", false)

}
