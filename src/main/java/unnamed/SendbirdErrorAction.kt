/*
 * Ignores its argument and passes a new SendbirdException built from message and errorCode first
 * to client.b, then to client.a.
 */
package unnamed

import com.sendbird.android.exception.SendbirdException
import kotlin.jvm.functions.Function1

class SendbirdErrorAction(
    val client: ResultHandler2,
    val message: String,
    val errorCode: Int
) : LambdaBase(1), Function1<ResultHandler2, Unit> {
    override fun invoke(e: ResultHandler2) {
        client.b(null, SendbirdException(message, errorCode))
        client.a(null, SendbirdException(message, errorCode))
    }
}
