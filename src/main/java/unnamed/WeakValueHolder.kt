/*
 * Weak reference that casts an untyped value to T unchecked, so a value of the wrong type is not
 * caught here.
 */
package unnamed

import java.lang.ref.WeakReference

@Suppress("UNCHECKED_CAST")
class WeakValueHolder<T>(value: Any?) : WeakReference<T>(value as T)
