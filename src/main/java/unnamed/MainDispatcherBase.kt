/*
 * Base for main-thread coroutine dispatchers. limitedParallelism passes the argument to dyg.a and
 * returns this dispatcher itself. toString names the instance by comparing it with ztb.a and that
 * object's immediate dispatcher.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher

public abstract class MainDispatcherBase : CoroutineDispatcher(), oh5 {
    public abstract val immediate: se8

    public final override fun limitedParallelism(parallelism: Int): CoroutineDispatcher {
        dyg.a(parallelism)
        return this
    }

    public override fun toString(): String {
        val main = ztb.a
        val result = if (this === main) "Dispatchers.Main" else {
            // Reading immediate can throw UnsupportedOperationException; that case counts as no
            // match, so the class-name fallback is used.
            val mainImmediate = try {
                main.immediate
            } catch (_: UnsupportedOperationException) {
                null
            }
            if (this === mainImmediate) "Dispatchers.Main.immediate" else null
        }
        return result ?: (this.javaClass.simpleName + "@" + q35.a(this))
    }
}
