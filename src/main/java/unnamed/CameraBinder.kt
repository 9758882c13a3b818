/*
 * Binds camera use cases to a lifecycle owner through one shared CameraCore, and hands out a
 * process-wide provider whose first request starts runtime initialization. bindToLifecycle refuses
 * to run while the coordinator reports mode 2. Otherwise it sets the core's operating mode to 1
 * and binds a snapshot of the use cases. getCameraProvider creates the initialization future under
 * the core's lock only when none is stored, and chains it after the stored shutdown future. It
 * returns a future that resolves to the shared instance.
 */
package unnamed

import android.content.Context
import android.os.Trace

import com.google.common.util.concurrent.ListenableFuture

import java.util.Arrays

class CameraBinder(@JvmField val cameraState: CameraCore) {

    companion object {
        @JvmField
        val instance = CameraBinder(CameraCore())
    }

    fun bindToLifecycle(
        lifecycleOwner: LifecycleOwner,
        cameraSelector: CameraMode,
        vararg useCases: CameraUseCase
    ) {
        val core = cameraState
        // Copies the use cases so later changes to the caller's array cannot affect what gets
        // bound.
        val useCasesCopy = Arrays.copyOf(useCases, useCases.size)
        Trace.beginSection(TraceNames.sectionName("CX:bindToLifecycle"))
        try {
            val cameraX = core.cameraX
            // With no runtime attached, the mode counts as 0 and binding goes ahead. A runtime
            // whose factory is still null makes the call fail instead.
            val operatingMode = if (cameraX == null) {
                0
            } else {
                val factory = cameraX.factory
                    ?: throw IllegalStateException("CameraX not initialized yet.")
                factory.coordinator().operatingMode()
            }
            // Mode 2 is the concurrent camera mode
            if (operatingMode == 2) {
                throw UnsupportedOperationException("bindToLifecycle for single camera is not supported in concurrent camera mode, call unbindAll() first")
            }
            CameraCore.setOperatingMode(core, 1)
            CameraCore.bind(
                core,
                lifecycleOwner,
                cameraSelector,
                UseCaseBindingConfig(useCasesCopy.toList(), emptyList())
            )
        } finally {
            // Ends the trace section on every exit, including the concurrent-mode exception and
            // the not-initialized exception.
            Trace.endSection()
        }
    }

    class CameraProviderHolder {
        companion object {
            @JvmStatic
            fun getCameraProvider(applicationContext: Context): FutureScope<CameraBinder> {
                val scopeResolver: CameraCore = instance.cameraState
                // The lock makes concurrent first calls share one future instead of each starting
                // its own CameraRuntime.
                val providerFuture: ListenableFuture<*> = synchronized(scopeResolver.lock) {
                    var future: ListenableFuture<*>? = scopeResolver.providerFuture
                    if (future == null) {
                        val cameraX = CameraRuntime(applicationContext, null)
                        // Initialization starts only after the stored shutdown future completes.
                        // If that future fails, the initialization future fails too.
                        val shutdownChain = FutureChain.from(scopeResolver.shutdownFuture)
                        val initFuture = Futures.transformAsync(
                            shutdownChain,
                            { cameraX.initializeFuture },
                            CameraXExecutors.directExecutor()
                        )
                        // Stored before the callback is attached, so the next caller inside the
                        // lock reuses this future.
                        scopeResolver.providerFuture = initFuture
                        Futures.addCallback(
                            initFuture,
                            ProviderInitCallback(scopeResolver, cameraX, applicationContext),
                            CameraXExecutors.directExecutor()
                        )
                        // This first caller gets a wrapper whose cancellation does not cancel the
                        // shared initialization. Later calls receive the stored future itself.
                        future = Futures.nonCancellationPropagating(initFuture)
                    }
                    future
                }
                // Maps the finished initialization to the singleton, so an initialization failure
                // reaches the caller through this future.
                return Futures.transform(providerFuture, { instance }, CameraXExecutors.directExecutor())
            }
        }
    }
}
