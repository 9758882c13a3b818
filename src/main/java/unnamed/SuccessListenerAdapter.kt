package unnamed

import com.google.android.gms.tasks.OnSuccessListener

/** Hands a task's result to [callback] ([variant] 2, the document scanner's start intent, is the only one). */
class SuccessListenerAdapter(private val callback: (Any?) -> Any?, private val variant: Int) : OnSuccessListener<Any?> {
    override fun onSuccess(result: Any?) {
        callback(result)
    }
}
