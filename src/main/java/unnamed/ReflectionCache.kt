package unnamed

import android.os.Bundle
import androidx.collection.ArrayMap
import androidx.navigation.NavArgs
import kotlin.reflect.KClass
import java.lang.reflect.Method

/**
 * Holds a single-Bundle parameter signature, a per-key Method cache and the embedded picker lookup.
 */
object ReflectionCache {
    val bundleParameterTypes: Array<Class<Bundle>> = arrayOf(Bundle::class.java)
    val methodCache = ArrayMap<KClass<out NavArgs>, Method>()

    /** The platform's embedded photo picker class, looked up once; null where the platform has none. */
    val embeddedIntentAction: Lazy<String?> = lazy {
        runCatching { Class.forName("android.widget.photopicker.EmbeddedPhotoPickerProviderFactory").name }.getOrNull()
    }
}
