package unnamed

/** Which photo picker a screen uses, and why it fell back to the system one; the name goes to analytics. */
enum class PickerSource(val analyticsName: String) {
    EMBEDDED("embedded"),
    SYSTEM_UNSUPPORTED_DEVICE("system_unsupported_device"),
    SYSTEM_NO_COLLAPSED_SCROLLING("system_no_collapsed_scrolling"),
    SYSTEM_REMOTE_DISABLED("system_remote_disabled"),
    SYSTEM_SESSION_ERROR("system_session_error"),
}
