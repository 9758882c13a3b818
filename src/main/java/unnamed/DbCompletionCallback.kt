/*
 * Logs that the chat database has finished, then counts the latch down once so waiting threads can
 * go on.
 */
package unnamed

import java.util.concurrent.CountDownLatch

class DbCompletionCallback(
    val database: ChatDatabase,
    val latch: CountDownLatch
) {
    fun onCompleted() {
        Logger.d(">> SendbirdChat database onCompleted")
        this.latch.countDown()
    }
}
