/*
 * Exposes key and value as properties stored through omc accessors, both defaulting to an empty
 * string.
 */
package unnamed

class SettingsEntry : omc() {

    var key: String
        get() = getStringProperty("key", EmptyStringDefault)
        set(value) {
            setStringProperty("key", value)
        }

    var value: Any
        get() = getAnyProperty("value", EmptyValueDefault)
        set(value) {
            // Only value writes pass forceChange = true.
            setAnyProperty("value", value, forceChange = true)
        }
}
