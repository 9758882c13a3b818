package unnamed

/** Runs [block] with the value when this is a success. */
inline fun <T> Result<T>.doSuccess(block: (T) -> Unit) {
    if (this is Result.Success) block(value)
}
