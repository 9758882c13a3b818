/*
 * Routes each incoming command by its type, then hands it to the broadcaster whatever branch ran.
 * Events and error infos are queued on the session handler's event executor, and they are not
 * queued when no session handler is set. Session commands go straight to the session command
 * handler. Equality and hashing both use the delegate built from commandHandler, so the two stay
 * consistent with each other.
 */
package unnamed

/** Forwards incoming commands to the handlers of [commandHandler], by command type. */
class CommandHandlerAdapter(val commandHandler: ApiClient2) :
    CommandHandler, FunctionAdapter {
    override fun dispatch(command: Command) {
        if (command is CommandEvent) {
            val session = this.commandHandler.sessionHandler
            if (session != null) {
                ExecutorUtil.execute(
                    session.eventExecutor, SessionTask(1, session, command)
                )
            }
        } else if (command is ErrorInfo2) {
            val session = this.commandHandler.sessionHandler
            if (session != null) {
                ExecutorUtil.execute(
                    session.eventExecutor, ErrorInfoTask(session, command)
                )
            }
        } else if (command is SessionCommand) {
            this.commandHandler.sessionCommandHandler.dispatch(command)
        }
        // Runs for every command, including ones that matched no branch above.
        this.commandHandler.commandBroadcaster.dispatch(command)
    }

    override val functionDelegate
        get() = CameraPropertyFunction(
            1,
            this.commandHandler,
            ApiClient2::class.java,
            "onCommand",
            "onCommand(Lcom/sendbird/android/auth/network/commands/Command;)V",
            0
        )

    override fun equals(other: Any?): Boolean {
        return if (other is CommandHandler && other is FunctionAdapter) {
            this.functionDelegate == other.functionDelegate
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
