/*
 * Turns each PlaybackCallback event into a listener action and hands it, with the wrapped
 * listener, to dispatchCallback. Progress, start and error reach the listener, while completion,
 * cancellation and result map to actions that do nothing.
 */
package unnamed

class UiActionDispatcher(val dispatcher: PlaybackListener) : PlaybackCallback {

    override fun onProgress(position: Long) {
        dispatchCallback(LongActionLambda(position), dispatcher)
    }

    override fun onStart() {
        dispatchCallback(ResumeLambda, dispatcher)
    }

    override fun onError(message: String) {
        dispatchCallback(StringActionLambda(message), dispatcher)
    }

    override fun onComplete() {
        dispatchCallback(PauseLambda, dispatcher)
    }

    override fun onCancel() {
        dispatchCallback(StopLambda, dispatcher)
    }

    override fun onResult(result: String) {
        dispatchCallback(NoOpActionLambda(), dispatcher)
    }

}
