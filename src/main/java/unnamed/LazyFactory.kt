/*
 * Builds Lazy2 holders by LazyMode: SYNCHRONIZED and createDefaultLazy wrap the initializer in
 * SynchronizedValue, while PUBLICATION and UNSAFE objects are given the initializer and have
 * cachedValue set to UninitializedValue before being returned.
 */
package unnamed

object LazyFactory {
    @JvmStatic
    fun <T> createLazy(mode: LazyMode, initializer: () -> T): Lazy2<T> = when (mode) {
        LazyMode.SYNCHRONIZED -> SynchronizedValue(initializer)
        LazyMode.PUBLICATION -> {
            val lazyValue = PublishedValue<T>(0)
            lazyValue.initializer = initializer
            lazyValue.cachedValue = UninitializedValue
            lazyValue
        }
        LazyMode.UNSAFE -> {
            val lazyValue = UnsafeValue<T>()
            lazyValue.initializer = initializer
            lazyValue.cachedValue = UninitializedValue
            lazyValue
        }
    }

    @JvmStatic
    fun <T> createDefaultLazy(block: () -> T): SynchronizedValue<T> = SynchronizedValue(block)
}
