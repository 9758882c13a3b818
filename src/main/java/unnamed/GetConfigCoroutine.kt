package unnamed

import com.ralverex.popchillapp.data.models.Config
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun AuthSessionManager.getConfig(): Config {
    // The config is read from configCache only after the fetch returns.
    withContext(Dispatchers.IO) { FetchConfigTask(this@getConfig).invoke() }
    return configCache.getConfig()
}
