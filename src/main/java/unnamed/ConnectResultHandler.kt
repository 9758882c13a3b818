/*
 * Runs with the outcome of a connect attempt. It logs the user and the error, marks the connection
 * as finished, and then passes everything to ChatClient.handleConnectResult together with userId,
 * accessToken and completion.
 */
package unnamed

import com.sendbird.android.exception.SendbirdException

class ConnectResultHandler(
    private val client: ChatClient,
    private val userId: String,
    private val accessToken: String?,
    private val completion: ConnectCompletion
) : LambdaBase(2), Function2<ConnectedUser?, SendbirdException?, Unit> {

    override fun invoke(user: ConnectedUser?, error: SendbirdException?) {
        AppLogger2.d("connect result: $user, $error")
        client.apply {
            client.connection.onConnectFinished()
            // A non-null user is wrapped in a new CurrentUser whose data is that user, and a null
            // user is passed on as null.
            ChatClient.handleConnectResult(
                client, user?.let {
                    CurrentUser().also { cu ->
                        cu.data = it
                    }
                },userId, error, accessToken, completion)
        }
    }
}
