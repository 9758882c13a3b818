/*
 * Extends Processor with a suspending send that accepts nullable values.
 */
package unnamed

interface SuspendSender<T> : Processor<T> {

    suspend fun send(t: T?)
}
