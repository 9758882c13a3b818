package unnamed

/**
 * Passes [error] to [onError] when it is not null.
 */
private class ErrorHandlerEffect(
  private val error: Throwable?,
  private val onError: (Throwable) -> Unit
) {
  suspend operator fun invoke() {
    // A null error does nothing, and onError runs at most once per call.
    error?.let {
      onError(it)
    }
  }
}
