/*
 * A prefetch request whose execute and cancel both do nothing.
 */
package unnamed

object EmptyCallback : Prefetcher.PrefetchRequest {
    override fun execute() {
    }

    override fun cancel() {
    }
}
