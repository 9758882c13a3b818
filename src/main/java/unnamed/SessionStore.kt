/*
 * Writes accumulator values into the metrics object from sz.a and passes it back through sz.b,
 * either for one entry or for all of a store's entries. Both methods are synchronized, return at
 * once when SessionStore is in fj4.a_4, and pass any Throwable to fj4.a instead of throwing it.
 */
package unnamed

object SessionStore {

    @JvmStatic
    @Synchronized
    fun storeValue(analyticsName: x4, accumulator: b7j) {
        if (fj4.a_4.contains(SessionStore::class.java)) {
            return
        }

        try {
            // Reading d00.a makes sure d00 is initialized
            d00.a
            val metrics = sz.a()
            metrics.a(analyticsName, accumulator.c())
            sz.b(metrics)
        } catch (t: Throwable) {
            fj4.a(SessionStore::class.java, t)
        }
    }

    @JvmStatic
    @Synchronized
    fun storeAll(store: rz) {
        if (fj4.a_4.contains(SessionStore::class.java)) {
            return
        }
        try {
            // Reading d00.a makes sure d00 is initialized
            d00.a
            val metrics = sz.a()
            store.d().forEach {
                val accumulator: b7j
                // Each lookup locks the store; a missing key fails checkNotNull and ends in the
                // catch.
                synchronized(store) {
                    accumulator = checkNotNull(store.a_4[it])
                }
                metrics.a(it, accumulator.c())
            }
            sz.b(metrics)
        } catch (t: Throwable) {
            fj4.a(SessionStore::class.java, t)
        }
    }
}
