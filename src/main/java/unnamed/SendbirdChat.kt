/*
 * Process-wide singleton that runs SDK initialization, owns the executors that init work runs on,
 * and gives access to the core ChatMain instance. initWithParams validates the params and either
 * reuses a matching earlier init or drains and replaces both executors before queuing InitTask.
 * Readiness depends on two flags: initialized is set at the end of initWithParams, and
 * databaseSetupFinished is set by initDatabase. Most accessors go through getChatMain, which waits
 * briefly on the main executor when init has started but no instance is set yet. resetInstance
 * tears this state down. clearCachedData deletes the local database and preferences but keeps the
 * changelog base timestamp.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.util.Log
import com.sendbird.android.exception.SendbirdException
import java.lang.ref.WeakReference
import java.security.Security
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutorService
import java.util.concurrent.TimeUnit
import org.conscrypt.Conscrypt

object SendbirdChat {
    /**
     * Null until the first full init. Each full init in initWithParams creates a new executor, and
     * resetInstance shuts the current one down.
     */
    private var mainExecutor: ExecutorService? = null
    private var connectExecutor: ExecutorService? = null
    /**
     * The feed executor is created once and never replaced, so feed authentication does not depend
     * on the init-time executors.
     */
    private val feedExecutor: ExecutorService = ExecutorFactory.create("sbc_we")

    private var chatMain: ChatMain? = null
    /**
     * isInitialized requires this flag and the next one to both be true.
     */
    private var initialized = false
    /**
     * Only initDatabase sets this to true, on success and on failure. initWithParams and
     * resetInstance set it back to false.
     */
    private var databaseSetupFinished = false
    /**
     * Held weakly. isSameInitParams falls back to these params while an init is in progress and no
     * instance exists yet.
     */
    private var initParamsRef: WeakReference<SdkInitParams>? = null

    /**
     * Keyed by handler id. putHandler and removeHandler keep this map and the session broadcaster
     * in step.
     */
    private val handlers: ConcurrentHashMap<String, SdkHandler> = ConcurrentHashMap()

    @Synchronized
    fun authenticateFeed(
        authParams: AuthParams,
        handler: LatchResultCallback,
        userId: String,
        accessToken: String?,
        apiHost: String?
    ) {
        Logger2.logDebug("-- isInitialized=($initialized, ${isInitialized()})")
        // Only the initialized flag is checked, not database readiness, so authentication can be
        // queued before database setup finishes.
        if (initialized) {
            // An empty user id is reported through the callback instead of throwing.
            if (userId.isEmpty()) {
                dispatchCallback(UserIdValidationLambda, handler)
                return
            }
            // The work runs on the feed executor, so this synchronized method returns without
            // waiting for AuthTask to finish.
            ExecutorUtil.submit(
                feedExecutor,
                AuthTask(
                    authParams,
                    handler,
                    userId,
                    accessToken,
                    apiHost
                )
            )
        } else {
            val message = "SendbirdChat.init() should be called with returning true prior to authenticateFeed()."
            Logger2.logWarning(message)
            throw RuntimeException(message)
        }
    }

    /**
     * Blocking call. It returns null on success, a SendbirdException with code 800700 when the
     * database file existed but could not be deleted, or the wrapped throwable when a later step
     * threw.
     */
    @JvmStatic
    fun clearCachedData(context: Context, nullableChatMain: ChatMain?): SendbirdException? {
        Logger2.logDebug("clearCachedDataBlocking")
        var exception: SendbirdException? = null

        val result = try {
            try {
                // Without a given instance, it falls back to the current one without the database
                // check. If none is available, cache cleanup is skipped and only a log is written.
                val chatMain = nullableChatMain
                    ?: try { getChatMain(false) } catch (e: Exception) {
                        Logger2.logDebug("clearCachedDataBlocking: chatMain is not initialized yet. ${e.message}")
                        null
                    }
                // Failures while clearing the cache or closing the database are swallowed by the
                // inner catch, so file deletion below still runs.
                chatMain?.run {
                    clearCache(CacheLocation.DB_ONLY)
                    databaseLazy.value.close()
                }
            } catch (e: Exception) {
                Logger2.logDebug("clearCachedDataBlocking: ${e.message}")
            }

            Logger2.logDebug("deleteDatabase()")
            val dbFile = context.getDatabasePath("sendbird_master.db")
            // A missing file counts as deleted, so there being nothing to remove is reported as
            // success.
            var isDbDeleted = true
            if (dbFile.exists()) {
                Logger2.logDebug("deleteDatabase() dbFile exists")
                isDbDeleted = dbFile.delete()
            } else {
                Logger2.logDebug("deleteDatabase() dbFile doesn't exist")
            }
            // Keep the changelog base timestamp across the preference wipe
            SyncPreferences.initialize(context)
            val lastSyncTs = SyncPreferences.getLong("KEY_CHANGELOG_BASE_TS")
            // The timestamp is saved again after the clear, because restoring it before clear()
            // would wipe it too.
            SyncPreferences.clear()
            if (lastSyncTs != null) {
                SyncPreferences.saveLong(lastSyncTs.toLong(), "KEY_CHANGELOG_BASE_TS")
            }

            // Left carries the deletion outcome and ResultFailure carries any escaped throwable.
            // The when below turns both into the single nullable return value.
            AuthToken.Left(isDbDeleted)
        } catch (e: Throwable) {
            Logger2.logDebug("Exception in deleting database. ${Log.getStackTraceString(e)}")
            AuthToken.ResultFailure(SendbirdException(e))
        }
        when (result) {
            is AuthToken.Left -> {
                with(result.value) {
                    // A false outcome, meaning the file existed but delete() failed, becomes the
                    // 800700 error.
                    if (this.not()) exception = SendbirdException("Failed to clear cached data.", 800700)
                }
            }
            is AuthToken.ResultFailure -> exception = result.value
        }

        return exception
    }

    /**
     * Destroys the current instance using the given cache strategy, then shuts down both executors
     * and clears the state fields. Any exception while destroying is ignored, including the
     * NullPointerException from !! when there is no instance.
     */
    @JvmStatic
    fun resetInstance(strategy: CacheLocation) {
        try {
            with(getChatMain(false)!!) {
                destroy(strategy)
                SdkSettings.setup(appContext.params.context, false)
            }
        } catch (e: Exception) {
        }
        mainExecutor?.run { ExecutorUtil.shutdown(this) }
        connectExecutor?.run { ExecutorUtil.shutdown(this) }
        // Clearing these makes isInitialized false and stops getChatMain from waiting on the
        // executor.
        initialized = false
        databaseSetupFinished = false
        chatMain = null
    }

    val sdkInfo = SdkInfo(ProductType.CHAT, Platform.ANDROID, "4.32.4")

    @JvmStatic
    fun createMessageCollection(params: MessageCollectionCreateParams): MessageCollectionHandlerHolder {
        val messageListParams = params.messageListParams.copy()
        // This val shadows the parameter. Inside apply, params still means the function parameter,
        // because the new val is not in scope in its own initializer.
        val params = MessageCollectionCreateParams(
            params.channel,
            messageListParams,
            params.startingPoint,
            params.messageCollectionHandler
        ).apply {
            active = params.active
        }
        val main = getChatMain(true)!!
        val channelManager = main.channelManager()
        val callbackInvoker = CallbackInvoker2(main)
        // A non-positive size such as 0 or -1 is replaced with 40 and an error-level log. Positive
        // values pass through unchanged.
        if (messageListParams.previousResultSize <= 0) {
            Logger2.logError("-- warning (previous size is set the default value)")
            messageListParams.previousResultSize = 40
        }
        if (messageListParams.nextResultSize <= 0) {
            Logger2.logError("-- warning (next size is set the default value)")
            messageListParams.nextResultSize = 40
        }
        // The literal no_user is used when there is no current user or it has no id.
        val userId = channelManager.appContext.currentUser()?.userInfo?.userId ?: "no_user"
        val collection = MessageCollectionHandlerHolder(
            channelManager.appContext,
            channelManager,
            channelManager.messageSyncManager(),
            channelManager.requestQueue,
            callbackInvoker,
            userId,
            params.channel,
            params
        )
        // A non-null handler is not attached if the collection is already disposed. A null handler
        // always goes to the else branch and is assigned as is.
        if (params.messageCollectionHandler != null && collection.isDisposed()) {
            Logger2.logError("MessageCollectionHandler is not set because collection has been disposed")
        } else {
            collection.messageCollectionHandler = params.messageCollectionHandler
        }
        // The collections list is locked for the add, so registration is serialized with other
        // code that locks the same list.
        synchronized(channelManager.collections) {
            channelManager.collections.add(collection)
        }
        return collection
    }

    /**
     * Empty ids are ignored. Otherwise the handler goes to the broadcaster matching its runtime
     * type, and other handler types are skipped silently. Without an instance, !! throws.
     */
    internal fun addFeedHandler(id: String, handler: FeedHandler) {
        Logger2.logDebug("id: $id, handler: $handler")
        if (id.isEmpty()) return
        val channelManager = getChatMain(true)!!.channelManager()
        when (handler) {
            is GroupChannelHandler -> channelManager.groupChannelBroadcaster.addHandler(handler, id, false)
            is OpenChannelHandler -> channelManager.openChannelBroadcaster.addHandler(handler, id, false)
            is FeedChannelHandler -> channelManager.feedChannelBroadcaster.addHandler(handler, id, false)
        }
    }

    /**
     * Returns null with a debug log, instead of throwing, when either readiness flag is false.
     */
    internal val channelManager: ChannelCacheHolder?
        get() {
            return if (isInitialized()) {
                getChatMain(true)!!.appContext.managerHolder
            } else {
                Logger2.logDebug("SendbirdChat is not initialized($initialized/$databaseSetupFinished).")
                null
            }
        }

    /**
     * Unlike channelManager, this throws a NullPointerException through !! when getChatMain
     * returns null.
     */
    internal val connectionManager: ConnectionLifecycleManager
        get() = getChatMain(true)!!.appContext.connectionManager

    /**
     * Any exception, including the !! on a missing instance, yields null.
     */
    @JvmStatic
    val currentUser: User2?
        get() {
            return try {
                getChatMain(true)!!.appContext.currentUser()
            } catch (e: Exception) {
                null
            }
        }

    internal fun initConscrypt() {
        Logger2.logDev("initConscrypt")
        try {
            val conscrypt = Conscrypt.newProvider()
            // Position 1 makes Conscrypt the most preferred security provider. insertProviderAt
            // returns -1 when a provider with that name is already installed, and that value is
            // only logged.
            val hostnameVerifiedIndex = Security.insertProviderAt(conscrypt, 1)
            Logger2.logDev("conscrypt inserted at $hostnameVerifiedIndex")
        } catch (e: NoClassDefFoundError) {
            // A missing Conscrypt class is logged only below API 29. On newer devices it is
            // ignored without a log.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                Logger2.logError("[SendbirdChat] Couldn't locate conscrypt dependency from your build.gradle. If this is intended, you can safely ignore this log.\nDetail error = ${Log.getStackTraceString(e)}")
            }
        } catch (t: Throwable) {
            Logger2.logError("[SendbirdChat] TLS 1.3 might be disabled for some unknown reason. If this is intended, you can safely ignore this log.\nDetailed error = ${Log.getStackTraceString(t)}")
        }
    }

    internal fun isInitialized() = initialized && databaseSetupFinished

    /**
     * Uses the live instance's params and cache flag when an instance exists. While an init is
     * still in progress, it uses the weakly held params and treats caching as enabled. For
     * example, after initDatabase switched caching off, this returns false even for identical
     * params, so a full re-init runs.
     */
    internal fun isSameInitParams(params: SdkInitParams): Boolean {
        val initParamsInProgress = initParamsRef?.get()
        val main = chatMain
        val previousParams = if (main != null) main.appContext.params else initParamsInProgress
        val cacheEnabled: Boolean? =
            if (main != null) {
                main.appContext.cacheEnabled.get()
            } else if (initParamsInProgress != null) {
                true
            } else {
                null
            }
        return (previousParams != null
            && previousParams.appId == params.appId
            && previousParams.localCacheConfig == params.localCacheConfig
            && previousParams.cacheState == params.cacheState
            && cacheEnabled == true).also { isSame ->
                Logger2.logDev("current params: $params, previous main params: ${main?.appContext?.params}, initParamsInProgress: $initParamsInProgress, same params: $isSame")
        }
    }

    /**
     * If init has started but no instance is set, this submits InitWaitTask and waits up to 7
     * seconds. Timeouts and errors are swallowed, and the field is read again afterwards. A null
     * result is logged and also sent to ErrorReporter3.
     */
    internal fun getChatMain(checkDatabase: Boolean): ChatMain? {
        if (chatMain == null && initialized) {
            try {
                ExecutorUtil.submit(mainExecutor, InitWaitTask())?.get(7, TimeUnit.SECONDS)
            } catch (e: Exception) {
            }
        }
        return chatMain?.also {
            // checkDatabase only adds a warning. The instance is returned even when database setup
            // has not finished.
            if (!databaseSetupFinished && checkDatabase) Logger2.logWarning("SendbirdChat db setup is not finished yet.")
        }
            ?: run {
                Logger2.logWarning("SendbirdChat instance hasn't been initialized yet. Try SendbirdChat.init().")
                ErrorReporter3.report("SendbirdChat instance hasn't been initialized yet. Try SendbirdChat.init().")
                null
            }
    }

    internal fun getFeedHandler(id: String): FeedHandler? {
        if (id.isEmpty()) return null
        return getChatMain(true)!!.channelManager().getFeedHandler(id, false)
    }

    /**
     * The same id keys both this map and the broadcaster. A second put with the same id replaces
     * the map entry, and the handler is wrapped in UiActionDispatcher before it is registered.
     */
    internal fun putHandler(id: String, handler: SdkHandler) {
        Logger2.logDebug("id: $id, handler: $handler")
        if (id.isEmpty()) return
        handlers[id] = handler
        connectionManager.sessionState.broadcaster.addHandler(UiActionDispatcher(handler), id, false)
    }

    internal fun removeHandler(id: String): SdkHandler? {
        if (id.isEmpty()) return null
        connectionManager.sessionState.broadcaster.removeHandler(id)
        return handlers.remove(id)
    }

    internal fun setBackgroundMode(enabled: Boolean) {
        val backgroundState = SdkSettings.backgroundState
        backgroundState.enabled = enabled

        if (enabled) {
            // backgroundState.enabled was just set to true, so this reduces to whether the app
            // state is FOREGROUND. Any other state disables the session.
            connectionManager.sessionState.enabled = if (backgroundState.enabled && backgroundState.state.get() != AppState.FOREGROUND) false else true
        } else {
            connectionManager.sessionState.enabled = true
        }
    }

    /**
     * Blocks the calling thread for up to 60 seconds while it waits on a latch passed to
     * DbCompletionCallback. Success and failure both end with databaseSetupFinished set to true
     * and the callback dispatched.
     */
    fun initDatabase(
        messageManager: ChatMain,
        appContext: Context,
        appId: String,
        callback: InitCallback,
    ) {
        val appCtx = messageManager.appContext
        try {
            val latch = CountDownLatch(1)
            val context = appContext.applicationContext
            val dbCallback =
                DbCompletionCallback(
                    callback,
                    latch
                )

            messageManager.channelManager().getDataSourceFacade().messageDataSource.initialize(context, dbCallback)
            // await returns false on timeout. That case becomes an 800700 exception, which the
            // catch below handles like any other failure.
            if (!latch.await(60, TimeUnit.SECONDS)) {
                throw SendbirdException("Db initialize took more than 60 seconds.", 800700)
            }
            KeyValueStore.putString("KEY_CURRENT_APPID", appId)
            KeyValueStore.putBoolean("KEY_SQLCIPHER_ENABLED", false)
            // Set only after the app id is stored, so isInitialized becomes true only after these
            // keys are written.
            databaseSetupFinished = true
            dispatchCallback(ThreadUtilsKt.dispatchEmpty, callback)
        } catch (t: Throwable) {
            Logger2.logError("++ Changing to useLocalCache=false mode from exception:\n${Log.getStackTraceString(t)}")
            // compareAndSet only changes the flag if it is still true. Once caching is disabled,
            // isSameInitParams returns false for every later init.
            appCtx.cacheEnabled.compareAndSet(true, false)
            clearCachedData(appContext, messageManager)
            databaseSetupFinished = true
            dispatchCallback(DatabaseErrorLambda(t), callback)
        }
    }

    fun initWithParams(sdkInitParams: SdkInitParams, handler: InitCallback) {
        // Levels are remapped only when the current minimum order is above DEV. A level at or
        // below DEV that was set earlier is left unchanged.
        if (Logger2.minLevel.order > LogLevel4.DEV.order) {

            Logger2.minLevel = when (sdkInitParams.logLevel) {
                LogLevel3.VERBOSE -> LogLevel4.VERBOSE
                LogLevel3.DEBUG -> LogLevel4.DEBUG
                LogLevel3.INFO -> LogLevel4.INFO
                LogLevel3.WARN -> LogLevel4.WARN
                LogLevel3.ERROR -> LogLevel4.ERROR
                LogLevel3.NONE -> LogLevel4.NONE
            }.let { if (it == LogLevel4.INTERNAL) LogLevel4.VERBOSE else it }

            val externalLogLevel = when (sdkInitParams.logLevel) {
                LogLevel3.VERBOSE -> ExternalLogLevel.VERBOSE
                LogLevel3.DEBUG -> ExternalLogLevel.DEBUG
                LogLevel3.INFO -> ExternalLogLevel.INFO
                LogLevel3.WARN -> ExternalLogLevel.WARN
                LogLevel3.ERROR -> ExternalLogLevel.ERROR
                LogLevel3.NONE -> ExternalLogLevel.NONE
            }

            // Maps through the external enum and sets the second logger's threshold to the
            // matching level.
            val appLogLevel = when (externalLogLevel) {
                ExternalLogLevel.VERBOSE -> LogLevel2.VERBOSE
                ExternalLogLevel.DEBUG -> LogLevel2.DEBUG
                ExternalLogLevel.INFO -> LogLevel2.INFO
                ExternalLogLevel.WARN -> LogLevel2.WARN
                ExternalLogLevel.ERROR -> LogLevel2.ERROR
                ExternalLogLevel.NONE -> LogLevel2.NONE
            }.let { if (it == LogLevel2.INTERNAL) LogLevel2.VERBOSE else it }
            AppLogger.minLevel = appLogLevel
        }

        Logger2.logVerbose("init: $sdkInitParams")

        // A blank app id, empty or whitespace only, fails through the callback before any state
        // changes.
        if (sdkInitParams.appId.isBlank()) {
            Logger2.logWarning("App ID should contain a valid value.")
            dispatchCallback(InitErrorLambda(handler, 1), handler)
            return
        }
        // The instance is captured before the field is set to null below, so InitTask receives the
        // previous instance, which may be null.
        val chatMain = chatMain

        // A repeated init with matching settings keeps the current instance and executors and only
        // queues SameInitTask.
        if (isSameInitParams(sdkInitParams)) {
            Logger2.logDev(
                "same init. useCaching: true isDbOpened = ${chatMain?.databaseLazy?.value?.isReady()}, isDatabaseSetupFinished = $databaseSetupFinished"
            )
            mainExecutor?.run {
                ExecutorUtil.submit(
                    this,
                    SameInitTask(
                        sdkInitParams,
                        handler
                    )
                )
            }
            return
        }

        val pendingTasks = mutableListOf<Runnable>()
        mainExecutor?.apply { pendingTasks.addAll(ExecutorUtil.drain(this)) }
        connectExecutor?.apply { pendingTasks.addAll(ExecutorUtil.drain(this)) }

        initParamsRef = WeakReference(sdkInitParams)
        this.chatMain = null

        // Drained tasks run directly on the calling thread, after initParamsRef and chatMain are
        // updated, so they see the new params and a null instance.
        pendingTasks.forEach { it.run() }

        // The names include the current time, so each full init creates differently named
        // executors.
        mainExecutor = ExecutorFactory.create("sbc_cmce_${System.currentTimeMillis()}")
        connectExecutor = ExecutorFactory.create("sbc_ce_${System.currentTimeMillis()}")

        FlowUtils.reset(ResetLambda)

        val context = sdkInitParams.context
        SdkSettings.setup(context, true)
        // Reset before InitTask is queued, so isInitialized stays false until the new database
        // setup completes.
        databaseSetupFinished = false
        ExecutorUtil.submit(
            mainExecutor,
            InitTask(
                context,
                chatMain,
                sdkInitParams,
                handler,
                this
            )
        )
        // Set only after InitTask is submitted. From this point on, getChatMain waits on the
        // executor whenever the instance is still null.
        initialized = true
    }

}
