package unnamed

import com.ralverex.popchillapp.data.models.Locale

/**
 * Kind 1 gives the locale saved in the config cache, or null when none is saved.
 */
class LocaleProvider(val kind: Int) : () -> Locale? {
    override fun invoke(): Locale? = AppDependencies.prefsLazy.value.getCurrentLocale()
}
