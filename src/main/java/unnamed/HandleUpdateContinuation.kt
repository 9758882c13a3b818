/*
 * Resumes a suspended DataStoreImpl.handleUpdate call for one store. When invoked, it records the
 * incoming result, sets the top bit of label and calls handleUpdate again, passing itself as the
 * continuation. The saved fields and label carry that call's progress from one suspension to the
 * next.
 */
package unnamed

@DebugMetadata(
    c = "androidx.datastore.core.DataStoreImpl",
    f = "DataStoreImpl.kt",
    l = [237, 243, 246],
    m = "handleUpdate"
)
class HandleUpdateContinuation(
    @JvmField val store: DataStoreImpl<Any?>,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {
    @JvmField
    var savedValue: Any? = null

    @JvmField
    var savedStore: DataStoreImpl<*>? = null

    @JvmField
    var savedDeferred: DeferredValue2? = null

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    public override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return DataStoreImpl.handleUpdate(store, null, this)
    }
}
