/*
 * A Throwable that carries only a message. Because it extends Throwable directly, catch blocks for
 * Exception do not catch it.
 */
package unnamed

class ProcessingException2(
    message: String,
) : Throwable(message)
