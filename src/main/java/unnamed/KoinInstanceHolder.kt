/*
 * Creates one DefaultComponentHolder on first use and hands it out. getTypedInstance casts it to
 * ServiceProvider, and initialize forwards a Context to it.
 */
package unnamed

import android.content.Context

object KoinInstanceHolder {
    val instance: Lazy<ComponentHolder> = lazy {
        DefaultComponentHolder()
    }

    fun getInstance(): ComponentHolder = instance.value

    fun getTypedInstance(): ServiceProvider = getInstance() as ServiceProvider

    suspend fun initialize(context: Context) = getInstance().initWithContext(context)
}
