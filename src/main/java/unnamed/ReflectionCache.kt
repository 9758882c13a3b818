package unnamed

import android.os.Bundle
import java.lang.reflect.Method

/**
 * Holds a single-Bundle parameter signature and a per-key Method cache.
 */
object ReflectionCache {
    val bundleParameterTypes: Array<Class<Bundle>> = arrayOf(Bundle::class.java)
    val methodCache = b70<k5a<out imd>, Method>()
}
