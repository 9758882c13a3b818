/*
 * Single-argument callback that casts its argument and picks one of three actions by caseIndex.
 * The companion holds one shared instance for each case.
 */
package unnamed

class CallbackCase(arity: Int, val caseIndex: Int) :
    LambdaBase(arity), (Any?) -> Unit {

    override fun invoke(arg: Any?) {
        // Every index other than 0 and 1 takes the ResultSink branch, which passes null; an
        // argument of the wrong type throws ClassCastException.
        when (caseIndex) {
            0 -> {
                val callbacks = arg as ActivityCallbacks2
                callbacks.onStop()
            }
            1 -> {
                ProductFilterKeys.applyFlag(arg as fyi, 0)
            }
            else -> {
                (arg as ResultSink).onResult(null)
            }
        }
    }

    companion object {
        @JvmField
        val CLEANUP = CallbackCase(1, 0)
        @JvmField
        val FLAG_CLEAR = CallbackCase(1, 1)
        @JvmField
        val FINISH = CallbackCase(1, 2)
    }
}
