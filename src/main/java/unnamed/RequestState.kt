/*
 * Mutable per-request holder: config, retry count from zero, optional pending request.
 */
package unnamed

internal class RequestState(val config: RequestConfig) {
     var retryCount: Int = 0
     var pendingRequest: PagerMeasuredItem? = null
}
