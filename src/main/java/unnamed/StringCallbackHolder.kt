package unnamed

/**
 * Wraps a String callback so it can be stored and passed as an object.
 */
class StringCallbackHolder(val callback: (String) -> Unit)
