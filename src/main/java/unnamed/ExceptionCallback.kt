package unnamed

import com.sendbird.android.exception.SendbirdException

class ExceptionCallback(
    val intValue: AuthToken.ResultFailure,
) : LambdaBase(1), Function1<ResultHandler2, Unit> {
    /**
     * The first argument is always null; value must be a SendbirdException or the cast throws.
     */
    override fun invoke(resultHandler: ResultHandler2) {
        resultHandler.onFailure(
            null,
            this.intValue.value as SendbirdException,
        )
    }
}
