/*
 * Describes a planner that produces connection plans for a route, keeps a queue of plans, and
 * tests pooled connections and sessions. Each plan can report success or failure as a
 * ConnectResult.
 */
package unnamed

import java.io.IOException

interface ConnectionPlanner {
  val route: RouteTarget

  val isReady: Boolean

  @Throws(IOException::class)
  fun connect(): Plan

  val plans: ArrayQueue<Plan>

  fun matches(connection: PoolConnection): Boolean

  fun isRecoverable(http2Connection: Session): Boolean

  interface Plan {
    val route: PoolConnection

    val isConnected: Boolean

    fun getNextPlan(): Plan

    fun getSuccess(): ConnectResult

    fun getFailure(): ConnectResult

    fun cancel()
  }

  /**
   * nextPlan and throwable stay null unless the caller supplies them.
   */
  data class ConnectResult(
    val plan: Plan,
    val nextPlan: Plan? = null,
    val throwable: Throwable? = null,
  )
}
