/*
 * Lists notification frequency choices with string values; NOTIFICATION's value is "realtime".
 */
package unnamed

enum class NotificationFrequency(val value: String) {
    DEFAULT("default"),
    DAILY("daily"),
    NOTIFICATION("realtime");

    companion object
}
