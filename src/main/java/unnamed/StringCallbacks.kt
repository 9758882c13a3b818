package unnamed

/** Callbacks that take a string. */
class StringCallbacks {
    /** Hands each string it gets to [handler]. */
    class Listener(@JvmField val handler: (String) -> Unit)
}
