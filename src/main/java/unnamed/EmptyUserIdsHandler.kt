package unnamed

import com.sendbird.android.exception.SendbirdInvalidArgumentsException

/**
 * Reports an error to the handler when the given list of userIds is empty.
 */
class EmptyUserIdsHandler private constructor() :
    Function1<ResultSink<Boolean?>, Unit> {
    /**
     * The same exception is logged and then passed to the handler; no Boolean result is ever
     * delivered.
     */
    override operator fun invoke(handler: ResultSink<Boolean?>) {
        val e = SendbirdInvalidArgumentsException("userIds is empty.")
        ChatLogger.logError(e.message)
        handler.onError(e)
    }

    companion object {
        /**
         * The constructor is private, so this one shared instance is used.
         */
        @JvmField
        val instance = EmptyUserIdsHandler()
    }
}
