package unnamed

/**
 * Reads the value out of the container's holder.
 */
val valueSelector: (ValueContainer) -> Any? = { it.holder.value }
