/*
 * Declares the callbacks a connection state receives for lifecycle, network, socket, server and
 * timeout events, plus the connect, disconnect and reconnect commands. Each log line is prefixed
 * with tag(), so it names the concrete implementation that handled the event.
 */
package unnamed

import com.sendbird.android.exception.SendbirdException

/**
 * Every callback except disconnect has a default that only logs at verbose level, so
 * implementors override just the events they handle.
 */
interface ConnectionStateHandler {
  fun onSessionError(context: ConnectionContext, e: SendbirdException) {
    AppLogger.logVerbose("[${tag()}] onSessionError(e: $e)")
  }

  /**
   * onCreate, onStateDispatched and onDestroy receive the connection object rather than a context,
   * and it may be null.
   */
  fun onCreate(context: WebSocketConnection?) {
    AppLogger.logVerbose("[${tag()}] onCreate()")
  }

  fun onLogiReceived(context: ConnectionContext, command: CommandEvent) {
    AppLogger.logVerbose("[${tag()}] onLogiReceived(): $command")
  }

  /**
   * The log text labels isForeground as isActive.
   */
  fun onNetworkConnected(context: ConnectionContext, isForeground: Boolean) {
    AppLogger.logVerbose("[${tag()}] onNetworkConnected(isActive: $isForeground)")
  }

  fun onNetworkDisconnected(context: ConnectionContext) {
    AppLogger.logVerbose("[${tag()}] onNetworkDisconnected()")
  }

  /**
   * dnsLookUpResult is accepted but not written to the log by this default.
   */
  fun onWebSocketOpened(context: ConnectionContext?, dnsLookUpResult: DnsAttemptState?) {
    AppLogger.logVerbose("[${tag()}] onWebSocketOpened()")
  }

  fun onWebSocketClosedUnexpectedly(context: ConnectionContext?, code: Int) {
    AppLogger.logVerbose("[${tag()}] onWebSocketClosedUnexpectedly(code: $code)")
  }

  fun onWebSocketFailedUnexpectedly(
    context: ConnectionContext?,
    dnsLookUpResult: DnsAttemptState?,
    e: SendbirdException?
  ) {
    AppLogger.logVerbose("[${tag()}] onWebSocketFailedUnexpectedly(dnsLookUpResult: $dnsLookUpResult, e: $e)")
  }

  fun onEnterBackground(context: ConnectionContext?) {
    AppLogger.logVerbose("[${tag()}] onEnterBackground()")
  }

  fun onEnterForeground(context: ConnectionContext) {
    AppLogger.logVerbose("[${tag()}] onEnterForeground()")
  }

  fun onSessionRefreshed(context: ConnectionContext) {
    AppLogger.logVerbose("[${tag()}] onSessionRefreshed()")
  }

  fun onStateDispatched(context: WebSocketConnection?) {
    AppLogger.logVerbose("[${tag()}] onStateDispatched()")
  }

  fun onStateTimedOut(context: ConnectionContext?) {
    AppLogger.logVerbose("[${tag()}] onStateTimedOut()")
  }

  fun onDestroy(context: WebSocketConnection?) {
    AppLogger.logVerbose("[${tag()}] onDestroy()")
  }

  fun onBusyReceived(context: ConnectionContext, notice: BusyNotice) {
    AppLogger.logVerbose("[${tag()}] onBusyReceived(): $notice")
  }

  /**
   * The default only logs and never invokes errorHandler, so a state that must report a connect
   * result has to override it.
   */
  fun connect(
    context: ConnectionContext?,
    errorHandler: ((result: ConnectResult?, e: SendbirdException?) -> Unit)?
  ) {
    AppLogger.logVerbose("[${tag()}] connect()")
  }

  /**
   * The only member without a default body, so every implementation must define it.
   */
  fun disconnect(
    context: ConnectionContext,
    reason: ConnectMode,
    handler: () -> Unit
  )

  /**
   * The log text labels forcedByUserInput as fromPublic.
   */
  fun reconnect(context: ConnectionContext, forcedByUserInput: Boolean) {
    AppLogger.logVerbose("[${tag()}] reconnect(fromPublic: $forcedByUserInput)")
  }

  /**
   * javaClass is resolved on the runtime object, so this returns the implementor's simple class
   * name, not the interface's.
   */
  fun tag(): String {
    return this.javaClass.simpleName
  }
}
