package unnamed

import android.os.Bundle

/** Whether [bundle] holds [key], reading it with the class loader of [argsClass]. */
fun hasBundleKey(bundle: Bundle, argsClass: Class<*>, key: String): Boolean {
    bundle.classLoader = argsClass.classLoader
    return bundle.containsKey(key)
}
