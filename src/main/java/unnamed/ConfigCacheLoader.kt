package unnamed

import androidx.fragment.app.Fragment
import org.koin.android.ext.android.get

/** Reads the app's config cache (the one Koin holds) for a screen, when its lazy value is first read. */
class ConfigCacheLoader(val fragment: Fragment, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = fragment.get<ConfigCache>()
}
