package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** [countryCode] when the saved locale mapping has a locale for it, else null. */
fun getLocaleByCountryFlow(cache: ConfigCache, countryCode: String): Flow<String?> = flow {
    emit(cache.getLocaleMapping()?.firstOrNull { it.countryCode == countryCode }?.countryCode)
}
