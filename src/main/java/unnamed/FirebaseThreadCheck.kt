/*
 * Callable reference that returns, boxed as Any, whether the current thread's name starts with the
 * Firebase blocking-thread prefix.
 */
package unnamed

import kotlin.jvm.functions.Function0

class FirebaseThreadCheck(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>?,
    name: String,
    signature: String,
    flags: Int
) : s08(arity, boundReceiver, owner, name, signature, flags), Function0<Any> {

    override fun invoke(): Any {
        return ThreadInfo.Companion.currentThreadName().startsWith("Firebase Blocking Thread #")
    }
}
