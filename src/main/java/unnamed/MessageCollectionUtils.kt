/*
 * Helpers for a message collection: one reports misuse of the collection as an error callback, and
 * the others work out the time span a message list covers. The timestamp helpers look only at the
 * first and last entries and take the larger or the smaller of the two, so the list is expected to
 * be ordered in either direction. shouldFillMore2 combines both helpers to test whether an end
 * timestamp falls outside that span.
 */
package unnamed

import java.util.ArrayList

import kotlin.math.max
import kotlin.math.min

object MessageCollectionUtils {
    @JvmStatic
    fun reportCollectionError(messageCollection: ResultHandler2, errorCode: ErrorCode) {
        val errorMessage: String
        val code: Int

        // Only two error codes are mapped; any other code goes to UnreachableBranch.report, and no
        // callback is dispatched.
        when (errorCode) {
            ErrorCode.INVALID_INITIALIZATION -> {
                errorMessage = "Collection is already initialized."
                code = 800100
            }
            ErrorCode.COLLECTION_DISPOSED -> {
                errorMessage = "Collection has been disposed."
                code = 800600
            }
            else -> {
                UnreachableBranch.report()
                return
            }
        }
        CallbackDispatcher.dispatchCallback(SendbirdErrorAction(messageCollection, errorMessage, code), messageCollection)
    }

    @JvmStatic
    fun shouldFillMore2(list: ArrayList<BaseMessage3>, requestLimit: Int, endTs: Long): Boolean {
        AppLogger2.debug("BaseMessageCollection::shouldFillMore(). list size=${list.size}, requestLimit: $requestLimit, endTs=$endTs")

        // A list shorter than requestLimit never needs more filling, whatever endTs is.
        if (list.size < requestLimit)
            return false

        val range = getOldestTs2(list)..getLatestTs2(list)
        // For example, end timestamps of 100 and 300 give the range 100..300, so endTs 250 returns
        // false and endTs 400 returns true.
        return endTs !in range
    }

    @JvmStatic
    fun getLatestTs2(collection: Collection<BaseMessage3>): Long {
        AppLogger2.debug("getLatestTs(). size: ${collection.size}")
        if (collection.isEmpty())
            return 0

        val firstMessage = collection.first()
        val lastMessage = collection.last()

        AppLogger2.debug("getLatestTs(). firstMessage: [${firstMessage.messageId}/${firstMessage.timestamp}], lastMessage: [${lastMessage.messageId}/${lastMessage.timestamp}]")

        return max(firstMessage.timestamp, lastMessage.timestamp)
    }

    @JvmStatic
    fun getOldestTs2(collection: Collection<BaseMessage3>): Long {
        AppLogger2.debug("getOldestTs(). size: ${collection.size}")
        if (collection.isEmpty())
            return Long.MAX_VALUE

        val firstMessage = collection.first()
        val lastMessage = collection.last()

        AppLogger2.debug("getOldest(). firstMessage: [${firstMessage.messageId}/${firstMessage.timestamp}], lastMessage: [${lastMessage.messageId}/${lastMessage.timestamp}]")

        return min(firstMessage.timestamp, lastMessage.timestamp)
    }
}
