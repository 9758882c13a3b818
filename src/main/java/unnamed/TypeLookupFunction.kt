/*
 * Function object that casts its argument to fzl, reads its type and returns tch.a_4.Y of that
 * type. DEFAULT is a shared instance with arity 1.
 */
package unnamed

class TypeLookupFunction(arity: Int) : cda(arity), (Any?) -> Any? {
    override fun invoke(parameter: Any?): Any? {
        // Throws for null or any non-fzl argument.
        val value: vyl = parameter as fzl
        val type: gba = value.type
        return tch.a_4.Y(type)
    }

    companion object {
        @JvmField
        val DEFAULT = TypeLookupFunction(1)
    }
}
