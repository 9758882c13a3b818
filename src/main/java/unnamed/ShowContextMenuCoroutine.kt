/*
 * Suspend block that runs the menu action of the captured FieldSelectionManager once and finishes
 * without suspending.
 */
package unnamed

@CoroutineDebugInfo(c = "androidx.compose.foundation.text.selection.TextFieldSelectionManager_androidKt\$addBasicTextFieldTextContextMenuComponents\$1\$2\$1\$3", f = "TextFieldSelectionManager.android.kt", l = [], m = "invokeSuspend", v = 1)
class ShowContextMenuCoroutine(val `$popup`: FieldSelectionManager, completion: CoroutineContinuation<in ShowContextMenuCoroutine>?) : SuspendBlock(1, completion), Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun create(completion: CoroutineContinuation<*>): CoroutineContinuation<Unit> {
        // Each call builds a new instance holding the same $popup and the given completion.
        return ShowContextMenuCoroutine(`$popup`, completion as CoroutineContinuation<in ShowContextMenuCoroutine>) as CoroutineContinuation<Unit>
    }

    public override fun invokeSuspend(`$result`: Any?) : Any? {
        // A failure passed in as the result is rethrown before the action runs.
        ResultChecks.throwOnFailure(`$result`)
        `$popup`.performMenuAction()
        return Unit
    }

    override fun invoke(disposable: Any?): Any? {
        // Creates a new instance for the given continuation and runs its body directly with Unit.
        return (create(disposable as CoroutineContinuation<*>) as ShowContextMenuCoroutine).invokeSuspend(Unit)
    }
}
