/*
 * Handles each Boolean from the refresh-failed flow: on the first true value it marks the fragment
 * initialized, builds a REFRESH_FAILED dialog with DeepLinkOpener.createDialog and shows it.
 * create stores the emitted value in a new instance, and invokeSuspend runs straight through
 * without suspending.
 */
package unnamed

import com.ralverex.popchillapp.data.models.user.VerificationType
import com.ralverex.popchillapp.ui.user.views.ProfileFragment

@DebugMetadata(c = "com.ralverex.popchillapp.ui.user.views.ProfileFragment\$observeRefreshAccountFailed\$1\$1\$1", f = "ProfileFragment.kt", l = [], m = "invokeSuspend", v = 2)
class RefreshFailedDialogCollector(
    val fragment: ProfileFragment,
    completion: Continuation<in RefreshFailedDialogCollector>?
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    var emitted: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val collector = RefreshFailedDialogCollector(fragment, completion as Continuation<in RefreshFailedDialogCollector>?)
        collector.emitted = value
        return collector as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as Boolean?, p2 as Continuation<*>) as RefreshFailedDialogCollector).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val value = emitted as Boolean?
        ResultUtils.throwOnFailure(result)
        // value == true also rejects null and false, and the initialized flag keeps any later true
        // value from showing a second dialog.
        if (value == true && !fragment.initialized) {
            fragment.initialized = true
            fragment.dialog = DeepLinkOpener.createDialog(fragment, VerificationType.REFRESH_FAILED)
            fragment.dialog.show()
        }
        return Unit
    }
}
