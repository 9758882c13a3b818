/*
 * The class serves two roles, depending on which constructor built it. Built with lists, a latch
 * and a path, it is a per-request callback. Each response is parsed into entries that are appended
 * to the shared results list, and any failure goes to the shared errors list. The latch is counted
 * down once per completed call. Built with holders and providers, get assembles a ScopedService
 * from their values. Each set of methods casts the fields back to the types its own constructor
 * stored.
 */
package unnamed

import java.io.IOException
import java.util.ArrayList
import java.util.concurrent.CountDownLatch
import kotlin.coroutines.CoroutineContext

class ParallelFetchCallback : ResponseCallback, ValueSource<Any> {
  val errors: Any
  val results: Any
  val latch: Any
  val path: Any

  constructor(
    errors: ArrayList<Exception>,
    latch: CountDownLatch,
    fetcher: ParallelFetcher,
    path: String,
    results: ArrayList<Any?>,
  ) {
    this.errors = errors
    this.latch = latch
    this.path = path
    this.results = results
  }

  constructor(errors: InstanceHolder, results: DependencyProvider, latch: DependencyProvider, path: DependencyProvider) {
    this.errors = errors
    this.results = results
    this.latch = latch
    this.path = path
  }

  override fun onResponse(call: PendingCall, response: CallResponse) {
    val path: String = this.path as String
    @Suppress("UNCHECKED_CAST")
    val results: ArrayList<Any?> = this.results as ArrayList<Any?>
    @Suppress("UNCHECKED_CAST")
    val errors: ArrayList<Exception> = this.errors as ArrayList<Exception>
    // A parse failure is recorded as an error instead of propagating, so the latch countdown after
    // the try still runs.
    try {
      val parsed = ParallelFetcher.parseEntries(path, response)
      // Several callbacks can finish concurrently on the same lists, so every add holds that
      // list's own monitor.
      synchronized(results) { results.addAll(parsed) }
    } catch (e: Exception) {
      synchronized(errors) { errors.add(e) }
    }
    (this.latch as CountDownLatch).countDown()
  }

  override fun onError(call: PendingCall, iOException: IOException) {
    @Suppress("UNCHECKED_CAST")
    val errors: ArrayList<Exception> = this.errors as ArrayList<Exception>
    // A transport failure adds no results, but it still counts down the latch, so a waiter is not
    // left blocked on a request that failed.
    synchronized(errors) { errors.add(iOException) }
    (this.latch as CountDownLatch).countDown()
  }

  /**
   * Each call builds a new ScopedService and calls get on all three providers again.
   */
  override fun get(): Any {
    return ScopedService(
      (this.errors as InstanceHolder).value as ServiceConfig,
      (this.results as DependencyProvider).get() as ServiceStore,
      (this.latch as DependencyProvider).get() as CoroutineContext,
      (this.path as DependencyProvider).get() as ServiceClient,
    )
  }
}
