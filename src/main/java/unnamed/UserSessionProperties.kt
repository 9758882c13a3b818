/*
 * Keeps session state as keyed properties on the Model base behind typed accessors. isValid
 * defaults to false and activeDuration defaults to 0.
 */
package unnamed

class UserSessionProperties : Model() {
    var sessionId: String
        get() = getStringProperty("sessionId")
        set(value) {
            setStringProperty("sessionId", value)
        }

    var isValid: Boolean
        get() = getBooleanProperty("isValid") { false }
        set(value) {
            setBooleanProperty("isValid", value)
        }

    /**
     * A start time or focus time that has not been set reads as the current clock time, so
     * repeated reads can differ until a value is set.
     */
    var startTime: Long
        get() = getLongProperty("startTime") { System.currentTimeMillis() }
        set(value) {
            setLongProperty("startTime", value)
        }

    var focusTime: Long
        get() = getLongProperty("focusTime") { System.currentTimeMillis() }
        set(value) {
            setLongProperty("focusTime", value)
        }

    var activeDuration: Long
        get() = getLongProperty("activeDuration") { 0L }
        set(value) {
            setLongProperty("activeDuration", value)
        }
}
