package unnamed

object ClassLoaderUtils {
    @JvmField
    val emptyStackTrace = arrayOfNulls<StackTraceElement>(0)

    // Looks the class up without initializing it; null when the loader can't find it
    @JvmStatic
    fun loadClassOrNull(loader: ClassLoader, name: String): Class<*>? =
        try {
            Class.forName(name, false, loader)
        } catch (e: ClassNotFoundException) {
            null
        }
}
