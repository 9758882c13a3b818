package unnamed

import android.content.Context
import kotlin.Unit

class LastCheckedTimestampCoroutine(val cache: ConfigCache, continuation: cc4<in LastCheckedTimestampCoroutine>?
) : w7k(2, continuation as cc4<Any?>?), Function2<Any?, Any?, Any?> {
    override fun create(value: Any?, completion: cc4<*>?): cc4<Unit> {
        return LastCheckedTimestampCoroutine(cache,   completion as cc4<in LastCheckedTimestampCoroutine>?) as cc4<Unit>
    }
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as lf4, p2 as cc4<*>?) as LastCheckedTimestampCoroutine).invokeSuspend(Unit)
    }
    /**
     * Returns the saved timestamp, or -1 when the context is null or the key was never written.
     */
    override fun invokeSuspend( result: Any?): Any? {
        anh.b(result)
        return cache.context?.getSharedPreferences("SHARED_PREF_KEY_CONFIG", Context.MODE_PRIVATE)
            ?.getLong("KEY_CONFIG_LAST_CHECKED_TIMESTAMP", -1L) ?: -1L
    }
}
