/*
 * Adapts the platform MeasurementManager's callback API to suspend functions: each working call
 * suspends on a cancellable continuation, hands the manager an InlineExecutor plus an
 * ObjectOutcomeReceiverConverter wrapping that continuation, and resumes when the converter
 * completes it. API status, source and trigger registration take this path; the other four methods
 * never call the manager.
 */
package unnamed

import android.adservices.measurement.MeasurementManager
import android.net.Uri
import android.view.InputEvent
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

open class MeasurementManagerImpl(
    private val measurementManager: MeasurementManager
) : MeasurementClient() {

    // Always fails with a NullPointerException.
    open suspend fun deleteRegistrations(
        pdRegistration: RegistrationDeletion,
    ) {
        // The exception thrown inside the block propagates straight to the caller without
        // suspending.
        suspendCancellableCoroutine<Unit> {
            throw NullPointerException()
        }
    }

    override suspend fun getMeasurementApiStatus(): Int {
        // Returns whatever integer the converter resumes the continuation with.
        return suspendCancellableCoroutine { continuation ->
            measurementManager.getMeasurementApiStatus(
                InlineExecutor(),
                ObjectOutcomeReceiverConverter(continuation)
            )
        }
    }

    // Always fails with a NullPointerException.
    override suspend fun registerSources(
        sourceRegistrationRequest: SourceRegistrationBatch
    ) {
        // Throws from inside coroutineScope rather than a continuation block, but the caller sees
        // the same exception.
        coroutineScope<Unit> {
            throw NullPointerException()
        }
    }

    override suspend fun registerSource(
        attributionSource: Uri,
        inputEvent: InputEvent?
    ) {
        // inputEvent may be null and is passed through as given; no cancellation handler is
        // registered, so cancelling the caller does not reach the manager.
        suspendCancellableCoroutine<Unit> { continuation ->
            measurementManager.registerSource(
                attributionSource,
                inputEvent,
                InlineExecutor(),
                ObjectOutcomeReceiverConverter(continuation)
            )
        }
    }

    override suspend fun registerTrigger(
        trigger: Uri
    ) {
        // Suspends until the converter completes the continuation for this trigger.
        suspendCancellableCoroutine<Unit> { continuation ->
            measurementManager.registerTrigger(
                trigger,
                InlineExecutor(),
                ObjectOutcomeReceiverConverter(continuation)
            )
        }
    }

    // Always fails with a NullPointerException.
    open suspend fun registerWebSource(
        request: WebSourceRegistration,
    ) {
        suspendCancellableCoroutine<Unit> {
            throw NullPointerException()
        }
    }

    // Always fails with a NullPointerException.
    open suspend fun registerWebTrigger(
        request: WebTriggerRegistration
    ) {
        suspendCancellableCoroutine<Unit> {
            throw NullPointerException()
        }
    }
}
