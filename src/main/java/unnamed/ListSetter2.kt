/*
 * Puts a one-element list holding value under field on the UpdateRequest passed in.
 */
package unnamed

class ListSetter2(@JvmField val field: ta8, @JvmField val value: String) : ArityLambda(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        val request = p1 as UpdateRequest
        request.putValues(field, listOf(value))
        return Unit
    }
}
