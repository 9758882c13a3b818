/*
 * Receives T events through a PageScope or immediately with an EventContext, and can be closed.
 */
package unnamed

public interface EventSink<in T> {
  public fun emit(
    event: T,
    scope: PageScope,
  ): Any?

  public fun emitNow(
    event: T,
    context: EventContext,
  ): Any?

  public fun close()
}
