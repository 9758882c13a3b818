/*
 * A one-argument function whose behavior is fixed by kind. Kind 0 casts its argument to ta8 and
 * returns L(), and any other kind returns Unit. EXTRACT and IGNORE are the two shared instances.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class MappingFunction(
    arity: Int,
    val kind: Int
) : Lambda<Any?>(arity), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (this.kind) {
            0 -> {
                return (p1 as ta8).L()
            }
            else -> {
                return Unit
            }
        }
    }

    companion object {
        @JvmField
        val EXTRACT = MappingFunction(1, 0)

        @JvmField
        val IGNORE = MappingFunction(1, 1)
    }
}
