/*
 * Runs either a connect or a feed authentication off the main thread, then blocks until a callback
 * has filled the shared user and error references. On a successful connect it syncs the nickname
 * and profile image to the server, may refresh the emoji list, runs the config warm-up jobs and
 * tells the session listener. compute() returns a (user, error) pair. onResult unpacks that pair
 * and forwards it to the ConnectCallback. Both branches share one latch with a count of 1, so each
 * path must count it down once or compute() waits forever.
 */
package unnamed

import android.util.Pair

import com.sendbird.android.exception.SendbirdException

import java.util.ArrayList
import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicReference

/**
 * This class is a task that actually connects a Sendbird server.
 */
class ConnectTask2(
    private val action: CurrentUserHolder.Action, private val sdk: SdkHelper,
    private val callback: ConnectCallback
) : MainThreadTask<Pair<User2?, SendbirdException?>?>() {
    @Throws(Exception::class)
    public override fun compute(): Pair<User2?, SendbirdException?>? {
        // Whichever latch callback completes writes these references. The single-count latch lets
        // compute() block until that callback has run.
        val user: AtomicReference<User2?> = AtomicReference<User2?>()
        val err: AtomicReference<SendbirdException?> = AtomicReference<SendbirdException?>()
        val latch = CountDownLatch(1)
        val currentUserInfo: CurrentUserInfo? = CurrentUserHolder.instance.getCurrentUserInfo()
        // Throws NullPointerException when no current user info is held, so user info must be set
        // before this task runs.
        val userId = currentUserInfo!!.userId
        val accessToken = CurrentUserHolder.instance.accessToken as String?
        val preferences = PreferenceUtils.preferences
        // With no preferences store the host is an empty string. With a store that lacks the key
        // it is null. Either value is passed on unchanged.
        val apiHost = if (preferences == null) "" else preferences.getString("KEY_CUSTOM_API_HOST", null)
        // Feed authentication uses the session-token call under the lock on the ChatSdk class.
        // Every other action takes the connect path below.
        if (action == CurrentUserHolder.Action.AUTHENTICATE_FEED) {
            val handler = LatchResultCallback(user, err, latch)
            synchronized(ChatSdk::class.java) {
                ChatSdk.authenticateFeed2(
                    AuthType.SESSION_TOKEN,
                    handler,
                    userId,
                    accessToken,
                    apiHost
                )
            }
        } else {
            val wsPreferences = PreferenceUtils.preferences
            val wsHost = if (wsPreferences == null) "" else wsPreferences.getString("KEY_CUSTOM_WS_HOST", null)
            val handler = CompletionCallbackLatch(user, err, latch)
            ChatLogger.logDebug("-- isInitialized=(" + ChatSdk.initialized + ", " + ChatSdk.isInitialized() + ")")
            // Returns before waiting on the latch, so onResult passes on a null user and an error
            // saying init() has not been called.
            if (!ChatSdk.initialized) {
                ChatLogger.logInfo("SendbirdChat.init() should be called with returning true prior to connect().")
                TelescopeLog.log("SendbirdChat.init() should be called with returning true prior to connect().")
                return Pair<User2?, SendbirdException?>(
                    null,
                    SendbirdException("SendbirdChat.init() should be called with returning true prior to connect().")
                )
            }
            // An empty user id never reaches the network worker. It is handed to
            // EmptyConnectUserIdHandler together with the same latch callback.
            if (userId.isEmpty()) {
                HandlerRunner.run(EmptyConnectUserIdHandler.instance, handler)
            } else {
                ExecutorUtil.submit(
                    ChatSdk.feedExecutor,
                    ConnectWorker(handler, userId, accessToken, apiHost, wsHost)
                )
            }
        }
        // Waits without a timeout until user or error has been set.
        latch.await()
        val result = Pair<User2?, SendbirdException?>(user.get(), err.get())
        val u: User2? = result.first
        val e: SendbirdException? = result.second
        SbuiLogger.logDebugFormat("++ user=%s, error=%s", u, e)
        // Post-connect work runs only when a user came back with no error.
        if (e == null && u != null) {
            val currentUser = CurrentUserHolder.instance.getCurrentUserInfo()
            currentUser!!.userId

            // Returned from server, or stored nickname locally.
            val nickname = if (TextUtil.isEmpty(currentUser.nickname)) u.data.nickname else currentUser.nickname
            // The local avatar URL wins unless it is empty, the same rule the nickname follows.
            val profileUrl = if (TextUtil.isEmpty(currentUser.info.avatarUrl)) u.getUrl() else currentUser.info.avatarUrl
            // Example: local nickname "A" and server nickname "B" send an update. Equal nicknames
            // with an empty or unchanged URL send nothing.
            if (nickname != u.data.nickname || (!TextUtil.isEmpty(profileUrl) && profileUrl != u.getUrl())) {
                val profileImage = if (profileUrl != null) AuthToken.Left(profileUrl) else null
                // This second latch shadows the connect latch. The update response must count it
                // down or compute() hangs here.
                val latch = CountDownLatch(1)
                val error = AtomicReference<SendbirdException?>()
                val callback = UserUpdateCallback(error, latch)
                val update: AuthToken<*, *> = AuthToken.Left(
                    UserUpdateParams(nickname, profileImage?.getValue() as String?, ChatSdk.currentUser()?.data?.profileUrl)
                )
                val userUpdater = ChatSdk.getConnectionManager().userUpdater
                val listener = UserUpdateListener(callback, 1)
                // Both AuthToken variants keep the request in value, so either branch yields the
                // same ApiRequest.
                val request = when (update) {
                    is AuthToken.Left<*> -> update.value as ApiRequest
                    is AuthToken.Right<*> -> update.value as ApiRequest
                }
                userUpdater.context.getRequestQueue().send(request, UserUpdateResultHandler(userUpdater, listener))
                latch.await()
                // A failed profile update aborts compute() with that exception instead of
                // returning the connected user.
                if (error.get() != null) {
                    throw error.get()!!
                }
            }
            SbuiLogger.logInfoFormat(
                "++ user nickname = %s, profileUrl = %s",
                u.data.nickname,
                u.getUrl()
            )
            val config = ChatSdk.getChannelManager()
            if (config != null) {
                if (config.useReaction) {
                    // The emoji list is refreshed only on a plain connect, with reactions on and a
                    // stored hash that differs from the server's. The result is not awaited.
                    if (config.emojiHash != EmojiStore.emojiHash && action == CurrentUserHolder.Action.CONNECT) {
                        SbuiLogger.logVerbose(">> SendBirdUIkit::updateEmojiList()")
                        val emojiCallback = EmojiListCallback()
                        val params = EmojiRequest()
                        ChatSdk.getConnectionManager().getRequestQueue().send(
                            params, EmojiResultCallback(
                                emojiCallback
                            )
                        )
                    }
                }
                val appConfig = ChatSdk.getChannelManager()
                if (appConfig != null) {
                    // Three threads run the warm-up jobs in parallel, and invokeAll waits for all
                    // of them. An interrupt is swallowed, and the pool is shut down in every case.
                    val executorService: ExecutorService = Executors.newFixedThreadPool(3)
                    val jobs: MutableList<Callable<Any?>> = ArrayList<Callable<Any?>>()
                    appConfig.emojiConfig?.also {
                        if (it.enabled) {
                            jobs
                                .add(Executors.callable(EmojiWarmupTask(it)))
                            jobs.add(Executors.callable(RetryTask(it, 1)))
                        }
                    }
                    appConfig.fileConfig?.also {
                        if (it.payload != null) {
                            jobs.add(Executors.callable(FileTask(it, 2)))
                        }
                    }
                    try {
                        executorService.invokeAll(jobs)
                    } catch (ignored: InterruptedException) {
                    } finally {
                        executorService.shutdown()
                    }
                }
                // Listener exceptions are logged and dropped so they cannot fail the connect.
                val listener = CurrentUserHolder.listener
                if (listener != null) {
                    try {
                        listener.onSessionUpdated(sdk, config.sessionData)
                    } catch (e2: Exception) {
                        SbuiLogger.logWarningTrace(e2)
                    }
                }
            }
        }
        return Pair(u, e)
    }

    /**
     * A non-null result overrides the separately passed error. With a null result, the user stays
     * null and e is forwarded.
     */
    public override fun onResult(result: Pair<User2?, SendbirdException?>?, e: SendbirdException?) {
        var u: User2? = null
        var error = e
        if (result != null) {
            u = result.first
            error = result.second
        }
        SbuiLogger.logDebugFormat("++ user=%s, error=%s", u, error)
        callback.onResult(u, error)
    }
}
