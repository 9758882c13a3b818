/*
 * Declares a chat connection that is also a ConnectivityListener of ChatCallbackListener. connect4
 * and sendRequest are marked as throwing SendbirdException, sendRequest returns a String, and
 * ConnectionState names four states.
 */
package unnamed

import com.sendbird.android.exception.SendbirdException

import kotlin.Pair

interface ChatConnection : ConnectivityListener<ChatCallbackListener> {

    @Throws(SendbirdException::class)
    fun connect4(cmd: SocketCommand)

    fun disconnect4()

    @Throws(SendbirdException::class)
    fun sendRequest(payload: AuthToken<Pair<String, String>, String>, sessionId: String): String

    fun reconnect()

    enum class ConnectionState {
        IDLE, CLOSED, CONNECTING, CONNECTED
    }
}
