/*
 * Marks field as included on the UpdateRequest passed in.
 */
package unnamed

class SetFieldAction(@JvmField val field: ta8) : ArityLambda(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        val request = p1 as UpdateRequest
        request.include(field)
        return Unit
    }
}
