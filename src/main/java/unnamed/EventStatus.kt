package unnamed

/** Why a collection's list cannot be shown: it does not exist, or it is no longer open. */
enum class EventStatus {
    NOT_FOUND,
    UNAVAILABLE,
}
