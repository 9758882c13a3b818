/*
 * A cancel handler that disposes the wrapped handle each time it is invoked, whatever the cause.
 */
package unnamed

/**
 * 取消时释放[disposable]
 */
class DisposeOnCancelHandler(val disposable: DisposableHandle) : CancelHandler {
    override fun invoke(cause: Throwable?) {
        disposable.dispose()
    }

    override fun toString(): String = "DisposeOnCancel[$disposable]"
}
