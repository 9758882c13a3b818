/*
 * Runs the wrapper's worker resolution under withContext, turns every thrown exception into an
 * outcome value instead of letting it escape, then passes that outcome with the wrapper into
 * runInTransaction and returns its result.
 */
package unnamed

import androidx.work.impl.WorkerStoppedException
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

class WorkerLaunchCoroutine(val wrapper: WorkerWrapper) {

    suspend fun run(): Any {
        val outcome = try {
            withContext(wrapper.n) {
                WorkerResolutionCoroutine(wrapper).resolve()
            }
        } catch (e: WorkerStoppedException) {
            WorkerWrapper.b.c(e.a)
        } catch (e: CancellationException) {
            WorkerWrapper.b.a(0)
        } catch (e: Throwable) {
            // Logged before yielding the same outcome as cancellation.
            LogFactory.get().error(WorkerWrapperLog.TAG, "Unexpected error in WorkerWrapper", e)
            WorkerWrapper.b.a(0)
        }

        return wrapper.i.runInTransaction(ActionCallable(WorkerWrapperAction(1, outcome, wrapper), 3))
    }
}
