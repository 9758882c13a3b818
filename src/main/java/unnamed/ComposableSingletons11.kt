/*
 * Holds three cached composable lambdas that show QuickActionsBar with no-op actions: one with
 * default flags, one with notifications off, and one with search active. Two helpers sit beside
 * them. withCallback chains a CallbackElement built from a function onto a modifier.
 * appendOrCreateList grows a single slot from one value into a list.
 */
package unnamed

internal object ComposableSingletons11 {

    /**
     * The body runs only when shouldExecute agrees; its first argument is false exactly when the
     * low two bits of changed equal 2.
     */
    val lambda1 = ComposableLambda2(-1312163814, false) { composer: Composer2, changed: Int ->
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            QuickActionsBar(onAction = {}, composer = composer, changed = 0)
        }
    }

    val lambda2 = ComposableLambda2(-1851388871, false) { composer: Composer2, changed: Int ->
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            QuickActionsBar(isNotificationEnabled = false, onAction = {}, composer = composer, changed = 0)
        }
    }

    val lambda3 = ComposableLambda2(-59204276, false) { composer: Composer2, changed: Int ->
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            QuickActionsBar(isSearchActive = true, onAction = {}, composer = composer, changed = 0)
        }
    }
}

fun withCallback(modifier: Modifier2, function: Function1<*, *>): Modifier2 {
    return modifier.then(CallbackElement(function))
}

/**
 * Adds [element] to [existing]: returns [element] alone when [existing] is null,
 * appends to [existing] when it is already a list, otherwise makes a new list of both.
 */
fun appendOrCreateList(existing: Any?, element: Any?): Any? {
    // Example: null plus a gives a; then adding b gives the new list [a, b]; then adding c adds to
    // that same list, giving [a, b, c].
    if (existing == null) {
        return element
    }
    if (existing is ArrayList<*>) {
        @Suppress("UNCHECKED_CAST")
        (existing as ArrayList<Any?>).add(element)
        return existing
    }
    // Capacity 4 leaves room for two more additions before the list must grow.
    val list = ArrayList<Any?>(4)
    list.add(existing)
    list.add(element)
    return list
}
