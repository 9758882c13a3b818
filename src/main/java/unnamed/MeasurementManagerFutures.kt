/*
 * Exposes a suspend-based MeasurementClient through ListenableFuture methods. Each implemented
 * call starts an async block on a background scope and turns the result into a future with
 * FutureAdapters.
 */
package unnamed

import android.net.Uri
import android.view.InputEvent
import com.google.common.util.concurrent.ListenableFuture

abstract class MeasurementManagerFutures {
    abstract fun getMeasurementApiStatusAsync(): ListenableFuture<Int>

    /** Registers the given trigger asynchronously. */
    abstract fun registerTriggerAsync(trigger: Uri): ListenableFuture<Unit>

    /**
     * Each method creates a new scope from AppDispatchers.background on every call, so no scope is
     * shared between calls.
     */
    class Api33Ext5JavaImpl(val delegate: MeasurementClient) :
        MeasurementManagerFutures() {
        // The status is read from delegate.getApiStatus inside the async block rather than on the
        // calling thread.
        override fun getMeasurementApiStatusAsync(): ListenableFuture<Int> {
            return FutureAdapters.toListenableFuture(
                CoroutineBuildersKt.asyncWithDefaults(CoroutineScopeFactory2.create(AppDispatchers.background), null) { delegate.getApiStatus() }
            )
        }

        // Overload that takes a URI and an optional input event. The registration itself is done
        // by a RegisterSourceAsyncContinuation, which forwards both values to
        // delegate.registerSource.
        fun registerSourceAsync(
            attributionSource: Uri,
            inputEvent: InputEvent?
        ): ListenableFuture<Unit> {
            return FutureAdapters.toListenableFuture(
                CoroutineBuildersKt.asyncWithDefaults(CoroutineScopeFactory2.create(AppDispatchers.background), null) {
                    RegisterSourceAsyncContinuation(
                        delegate,
                        attributionSource,
                        inputEvent
                    ).run()
                }
            )
        }

        // Batch overload that hands the whole request to delegate.registerSources in one call.
        fun registerSourceAsync(
            sourceRegistrationRequest: SourceRequest
        ): ListenableFuture<Unit> {
            return FutureAdapters.toListenableFuture(
                CoroutineBuildersKt.asyncWithDefaults(CoroutineScopeFactory2.create(AppDispatchers.background), null) { delegate.registerSources(sourceRegistrationRequest) }
            )
        }

        // Implements the abstract trigger registration by forwarding the URI to
        // delegate.registerTrigger.
        override fun registerTriggerAsync(trigger: Uri): ListenableFuture<Unit> {
            return FutureAdapters.toListenableFuture(
                CoroutineBuildersKt.asyncWithDefaults(CoroutineScopeFactory2.create(AppDispatchers.background), null) { delegate.registerTrigger(trigger) }
            )
        }

        fun registerWebTrigger(
            request: WebTriggerRequest
        ): ListenableFuture<Unit> {
            throw NullPointerException()
        }

        fun registerWebSource(
            request: WebSourceRequest
        ): ListenableFuture<Unit> {
            throw NullPointerException()
        }

        fun registerWebSourceRequest(
            request: WebSourceRequestList
        ): ListenableFuture<Unit> {
            throw NullPointerException()
        }
    }
}
