/*
 * Links app foreground and background changes and network connectivity to one client session, a
 * stats uploader and a command dispatcher. The init block subscribes to lifecycle observers,
 * stores the client in the session state, submits an initial StatsRequest and starts network
 * monitoring. Each lifecycle or network callback first notifies the client and then dispatches an
 * event through a shared guard. Incoming events and commands go to the cache manager and the
 * uploader before dispatch, and some types are forced through.
 */
package unnamed

class ConnectionLifecycleManager(
    params: ConnectionParams,
    val appLifecycle: AppStateMonitor,
    val networkMonitor: NetworkConnectivityMonitor2,
    sessionFactory: SessionFactory,
    emitterFactory: EmitterFactory,
    clientFactory: ClientFactory
) : NetworkState4, ActivityCallbacks2, CommandListener, BaseEventListener {

    val sessionState = AppInfo(
        context = params.context.applicationContext,
        connectionHandler = params.connectionHandler,
        networkMonitor = networkMonitor,
        isForeground = !appLifecycle.isMonitoring||appLifecycle.state.get() == AppState.FOREGROUND,
        metricsManager = params.metricsManager,
        eventPublisher = EventBroadcaster()
    )

    /**
     * These providers get a reference to this object while it is still being constructed; lazy
     * delays their creation until first access, which happens in init for the client and the
     * uploader.
     */
    val emitterLazy = lazy(EmitterProvider(emitterFactory,this,params))
    val clientLazy = lazy(ClientProvider(clientFactory,this))
    val clientSessionLazy = lazy(ClientSessionProvider(sessionFactory, this))
    val pushHandler = SessionCacheManager(params.context, sessionState, SessionCacheCallback(this))
    val statsUploaderLazy = lazy(StatsUploaderProvider(this))
    var onReady: () -> Unit = {}
    val eventDispatcher = CommandDispatcher()

    init {
        appLifecycle.apply {
            observers.subscribe(this@ConnectionLifecycleManager)
        }
        sessionState.client = getClient()
        getEmitter().submit(StatsRequest(true))
        networkMonitor.run {
                this.listeners.subscribe(this@ConnectionLifecycleManager)
                registerNetworkCallback(params.context.applicationContext)
                checkNetworkState(null)
            }
    }
    override fun onStart() {
                AppLogger.logDebugWithArgs("onEnterForeground")
        sessionState.isForeground = true
        getClient().onOpen()
        // The empty branch skips dispatch only when the session is paused and the client will not
        // retry; the callbacks below use the same guard.
        if(sessionState.isPaused() && !getClient().shouldRetry())
        else {
            eventDispatcher.dispatch2(BooleanValue(getClient().shouldRetry()))
        }
            }

    override fun onNetworkDisconnected() {         AppLogger.logDebugWithArgs("onNetworkDisconnected")
        getClient().onClose()
        if(sessionState.isPaused() && !getClient().shouldRetry())
        else {eventDispatcher.dispatch2(InstanceHolder.INSTANCE) }

            }
    override fun onNetworkConnected() {         AppLogger.logDebugWithArgs("onNetworkConnected")
        getClient().onPause()
        if(sessionState.isPaused() && !getClient().shouldRetry())
        else {
            eventDispatcher.dispatch2(NetworkConnectedEvent(getClient().shouldRetry()))
        }
            }
    override fun onStop() { AppLogger.logDebugWithArgs("onEnterBackground")
        sessionState.isForeground = false
        getClient().onResume()
        if(sessionState.isPaused() && !getClient().shouldRetry())
        else{ eventDispatcher.dispatch2(DefaultHolder3.INSTANCE) }
            }

    override fun onBaseEvent(event: BaseDataSource) {
        pushHandler.onCommand2(event)
        getEmitter().record(event)
        // Status, error, connect, disconnect and sync events are dispatched with forceDispatch
        // set; all other events pass false.
        eventDispatcher.dispatch2(
            event,
            forceDispatch = event is StatusEvent || event is ErrorEvent
                    || event is ConnectEvent || event is DisconnectEvent || event is SyncEvent
        )
    }
  override fun onCommand(command: Command) {
        // Only these three command types are also routed to the cache manager or the uploader;
        // every command, matched or not, is then dispatched.
        when (command) {
            is UserEventRequest -> pushHandler.onCommand2(command)
            is ReceiveUnreadCountCommand -> pushHandler.onCommand2(command)
            is MessageEvent -> getEmitter().record(command)
        }
        eventDispatcher.dispatch2(
            command,
            forceDispatch = command is LanguageRequest
        )
    }

    /** M) 連接請求處理 */
    @Synchronized fun connect2(
        userId: String, accessToken: String?, apiHost: String, wsHost: String,
        appId: String, listener: ConnectListener, connectionHandler: ConnectResultHandler
    ) {
        // Synchronized on this instance, so concurrent connect calls run one at a time.
        AppLogger.logDebug(">> connect() userId=" + userId + ", apiHost=" + apiHost + ", wsHost=" + wsHost + ", csmUserId: " + getClient().getUserId())
        // A cached user is loaded only when the client has no user id yet; otherwise null is
        // passed on.
        val loadedUser = if (getClient().getUserId() == null) pushHandler.loadCachedUser() else null
        getClient().onChannelCreated(userId, accessToken, apiHost, wsHost, loadedUser, appId,
                ClearCallback(listener), connectionHandler
        )

    }
    fun getClient(): ConnectionListener = clientSessionLazy.value
      fun getEmitter():StatsUploader = statsUploaderLazy.value

  /**
   * Every marker is recorded by the uploader, but dispatch is forced only for start, end and error
   * markers.
   */
  fun dispatchSessionEvent(event: Marker) {
        getEmitter().record(event)
        eventDispatcher.dispatch2(
            event,
            forceDispatch = event is StartMarker || event is EndMarker
                    || event is ErrorMarker
        )
    }
}
