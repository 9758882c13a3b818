package unnamed

/** Runs [block] with the value when this is a success. */
inline fun <T> ApiOutcome<T>.doSuccess(block: (T) -> Unit) {
    if (this is ApiOutcome.Success) block(data)
}
