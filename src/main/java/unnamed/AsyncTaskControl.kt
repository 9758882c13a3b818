/*
 * Declares start and stop calls that each return a ListenableFuture with no result value.
 */
package unnamed

import com.google.common.util.concurrent.ListenableFuture

interface AsyncTaskControl {
    fun start(): ListenableFuture<Void>
    fun stop(): ListenableFuture<Void>
}
