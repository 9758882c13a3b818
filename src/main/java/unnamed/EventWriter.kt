/*
 * Write interface with three record calls, each taking a context value, a number and a payload,
 * and returning an untyped result.
 */
package unnamed

interface EventWriter{
  fun record(
    sessionToken: String,
    timestamp: Long,
    payload: EventPayload,
  ): Any?
   fun recordText(
    text: CharSequence,
    sessionId: Long,
    suggestion: Completion,
  ): Any?
   fun recordMenu(
    record: String,
    timestamp: Long,
    continuation: ContextMenuContinuation,
  ): Any?

}
