package unnamed

/**
 * When [shouldStartIvTaskOnSwitch] is set, disables the current push subscription and switches to a
 * new user.
 */
fun switchUserIv(
    userSwitcher: kvl,
    appInternals: a3k,
    config: f24,
    shouldStartIvTaskOnSwitch: Boolean
): Boolean {
    if (!shouldStartIvTaskOnSwitch) {
        return false
    }

    val pushSubscriptionId = config.pushSubscriptionId
    // A missing id or subscription skips disabling, but the user switch still happens.
    if (pushSubscriptionId != null) {
        val inspectablePushSub = appInternals.get(pushSubscriptionId)
        if (inspectablePushSub != null) {
            inspectablePushSub.disabledInternally = true
        }
    }
    userSwitcher.createAndSwitchToNewUser(true)
    // Returns true only when a switch was performed.
    return true
}
