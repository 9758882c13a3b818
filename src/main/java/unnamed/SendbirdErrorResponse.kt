/*
 * Parses an EROR-typed message from JSON text and wraps its code and message fields in a
 * SendbirdException, which it keeps in exception.
 */
package unnamed

import com.sendbird.android.exception.SendbirdException

class SendbirdErrorResponse(jsonAsString: String) :
        k6h(tc3.EROR, jsonAsString, false) {

        val exception: SendbirdException

        init {
            val code = pa4.n(d, "code", 0)
            val message = pa4.u(d, "message", "")
            exception = SendbirdException(message, code)
        }
}
