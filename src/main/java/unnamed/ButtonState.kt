package unnamed

/**
 * The state of a screen's action button: DEFAULT shows it enabled, DISABLED greys it out, LOADING
 * shows progress while a request runs. The other values are the states that single screens use.
 */
enum class ButtonState {
    DEFAULT,
    DISABLED,
    LOADING,
    ENABLED,
    PROCESSING,
    ERROR,
    RETRY,
    RALVEREX
}
