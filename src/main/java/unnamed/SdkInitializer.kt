/*
 * Builds one TemplateRepository from the application context and shares it between the two
 * managers that init exposes.
 */
package unnamed

import android.content.Context
import java.util.concurrent.atomic.AtomicBoolean

object SdkInitializer {
    private val initialized = AtomicBoolean()

    var primaryManager: MessageTemplateRepository? = null
        private set

    var secondaryManager: TemplateMessageBuilder? = null
        private set

    /**
     * Synchronized, so concurrent calls cannot interleave the two assignments. Each call replaces
     * both managers with new instances.
     */
    @JvmStatic
    @Synchronized
    fun init(context: Context) {
        val stableManager = TemplateRepository(context.applicationContext)

        primaryManager = MessageTemplateRepository(stableManager)
        secondaryManager = TemplateMessageBuilder(stableManager)

        initialized.set(true)
    }
}
