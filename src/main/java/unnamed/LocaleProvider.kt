package unnamed

import android.content.Context
import com.ralverex.popchillapp.data.models.Locale

/**
 * Kind 1 gives the locale saved in the config cache, or null when none is saved.
 */
class LocaleProvider(val kind: Int) : () -> Locale? {
    /** Kind 1, the saved locale; [context] is not needed, the config cache is reached through AppDependencies. */
    constructor(context: Context) : this(1)

    override fun invoke(): Locale? = AppDependencies.prefsLazy.value.getCurrentLocale()

    fun getLocale(): Locale? = invoke()
}
