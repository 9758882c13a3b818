/*
 * Each call maps holder.result() through ResultMapper.map and returns the result.
 */
package unnamed

class ResultInvoker(val holder: ResultHolder) : LambdaBase<Any?>(0),
    () -> Any? {
    override fun invoke(): Any? {
        return ResultMapper.map(holder.result())
    }
}
