package unnamed

/** An app-wide switch; the welcome step turns it off once sign-up is complete. */
object AppFlags {
    @Volatile
    var isOn: Boolean = true
        private set

    fun setEnabled(enabled: Boolean) {
        isOn = enabled
    }
}
