/*
 * Resolves the saved-state owner composition local by reflection from the Compose UI accessor. If
 * the class or method is absent, the method is marked Deprecated, or the result has another type,
 * it falls back to a new key built from MissingSavedStateOwnerFactory.
 */
package unnamed

val LocalSavedStateRegistryOwner: StateHolder4<SavedStateOwner> = run {
    // runCatching turns lookup or invocation failures into null, which selects the fallback.
    val providedLocal = runCatching {
        val method = SavedStateOwner::class.java.classLoader
            .loadClass("androidx.compose.ui.platform.AndroidCompositionLocals_androidKt")
            .getMethod("getLocalSavedStateRegistryOwner")
        // A deprecated accessor is not used
        if (method.annotations.any { annotation -> annotation is Deprecated }) {
            null
        } else {
            @Suppress("UNCHECKED_CAST")
            method.invoke(null) as? StateHolder4<SavedStateOwner>
        }
    }.getOrNull()
    providedLocal ?: CompositionLocalKey(MissingSavedStateOwnerFactory())
}
