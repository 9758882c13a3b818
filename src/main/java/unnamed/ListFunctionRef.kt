/*
 * A function reference that takes a list and forwards it to StatsUploader.onStatFlushed2, together
 * with its receiver cast to StatsUploader.
 */
package unnamed

internal class ListFunctionRef(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : CameraPropertyFunction(arity, receiver, owner, name, signature, flags), (List<*>) -> Any? {

    override fun invoke(p0: List<*>): Any? {
        return StatsUploader.onStatFlushed2(this.receiver as StatsUploader, p0)
    }
}
