/*
 * Enumerates two event types, each carrying a fixed number: 0 and 1.
 */
package unnamed

enum class EventType2(override val number: Int) : NumberedEnum {
    EVENT_TYPE_UNKNOWN(0),
    SESSION_START(1);
}
