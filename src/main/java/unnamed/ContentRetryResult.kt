/*
 * Pairs optional retry content with a flag telling whether to retry.
 */
package unnamed

class ContentRetryResult(
    val content: RetryContent?,
    val shouldRetry: Boolean
)
