package unnamed

import android.os.Bundle

/**
 * Whether the navigation arguments in [bundle] hold [key]; the bundle first gets the class loader
 * of [argsClass], so that parcelable values in it can be read.
 */
fun hasBundleKey(bundle: Bundle, argsClass: Class<*>, key: String): Boolean {
    bundle.classLoader = argsClass.classLoader
    return bundle.containsKey(key)
}

/** Whether this bundle holds [key], reading it with the class loader of [argsClass]. */
@JvmName("bundleHasKey")
fun Bundle.hasBundleKey(argsClass: Class<*>, key: String): Boolean = hasBundleKey(this, argsClass, key)
