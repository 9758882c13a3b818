package unnamed

/**
 * Holds one Boolean so it can be passed as a UiStateProvider.
 */
class BooleanValue(val value: Boolean) : UiStateProvider
