/*
 * Runs as a suspendable body that sends the PickFromGallery event into the view model's
 * eventChannel. At label 0 it sends and returns the suspension marker if send suspends. When
 * resumed at label 1 it only checks the delivered result for failure and completes with Unit,
 * without sending again.
 */
package unnamed

class SearchGalleryClickContinuation(val viewModel: ChannelViewState, completion: Continuation2<Any?>?) :
    w7k(2, completion), Function2<Any?, Any?, Any?> {

    var label: Int = 0

    override fun create(value: Any?, completion: Continuation2<*>?): Continuation2<Unit> {
        return SearchGalleryClickContinuation(viewModel, completion as Continuation2<Any?>?)
            as Continuation2<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineContextOwner, p2 as Continuation2<*>?)
            as SearchGalleryClickContinuation).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val nf = nf4.COROUTINE_SUSPENDED
        if (label != 0) {
            if (label == 1) ResultUtils.throwOnFailure(result)
            else {
                CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        } else {
            ResultUtils.throwOnFailure(result)
            val o1 = viewModel.eventChannel
            val navigationEvent3: NavigationEvent3.PickFromGallery = NavigationEvent3
                .PickFromGallery.instance
            // Set before send so a resumed call takes the label 1 branch and does not send the
            // event a second time.
            label = 1
            if (o1.send(this, navigationEvent3) === nf) return nf
        }
        return Unit
    }

}
