/*
 * Connection state entered on logout: entering posts a LogoutTask and moves straight on to
 * InitializedState, leaving disconnects the connection, and a disconnect request made here only
 * logs and runs its handler on the callback thread.
 */
package unnamed

/**
 * 로그아웃 시 상태.
 *
 * @param reason 로그아웃 사유
 */
data class LogoutState(
  private val reason: ConnectMode,
) : ConnectionStateHandler {

  override fun onEnter(context: WebSocketConnection) {
    super.onEnter(context)
    context.context.dispatcher.post(LogoutTask(context, 0))
    context.changeState(InitializedState)
  }

  override fun disconnect(
    context: ConnectionContext,
    reason: ConnectMode,
    handler: () -> Unit
  ) {
    AppLogger.logVerbose("[${stateName()}] disconnect(reason: $reason, handler: $handler)")
    context.runOnCallbackThread { handler() }
  }

  override fun onExit(context: WebSocketConnection) {
    super.onExit(context)
    context.disconnect()
  }

}
