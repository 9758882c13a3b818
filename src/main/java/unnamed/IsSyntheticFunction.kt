/*
 * Function reference object for Member.isSynthetic that reports its owner, name and JVM signature.
 */
package unnamed

import java.lang.reflect.Member

class IsSyntheticFunction(
    arity: Int,
) : FunctionReferenceBase(arity),
    Function1<Member?, Boolean> {
    override val owner: KClassRef
        get() = ClassDescriptors.provider.describe(Member::class.java)
    override val name: String
        get() = "isSynthetic"
    override val signature: String
        get() = "isSynthetic()Z"

    /**
     * A null member throws NullPointerException.
     */
    override fun invoke(p1: Member?): Boolean = p1!!.isSynthetic

    companion object {
        val Instance = IsSyntheticFunction(1)
    }
}
