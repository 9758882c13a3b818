package unnamed

// Holds no state; comparing two instances, hashing and printing always fail.
class StubSentinel {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Only identity returns true; comparing two distinct instances throws instead.
        if (other is StubSentinel) {
            throw NullPointerException()
        }
        return false
    }

    override fun hashCode(): Int {
        throw NullPointerException()
    }

    override fun toString(): String {
        throw NullPointerException()
    }
}
