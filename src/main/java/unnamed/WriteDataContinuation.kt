/*
 * Continuation for a suspended FileWriteScope.writeData call. Each resume stores the result, sets
 * the top bit of labelState, and calls writeData again with itself.
 */
package unnamed

import java.io.FileOutputStream

class WriteDataContinuation(
    val storage: FileWriteScope<Any?>,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {
    var outputStream: FileOutputStream? = null
    var tempOutputStream: FileOutputStream? = null
    var data: Any? = null
    var labelState = 0

    override fun invokeSuspend(result: Any?): Any? {
        data = result
        labelState = labelState or Integer.MIN_VALUE
        return storage.writeData(null, this)
    }
}
