package unnamed

/** How the debug tool connects to the backend. */
enum class ConnectionMode {
    DEFAULT,
}
