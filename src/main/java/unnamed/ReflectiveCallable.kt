/*
 * Describes a callable by name, parameters, return type, type parameters, visibility and
 * modifiers, and invokes it by position or by parameter map.
 */
package unnamed

interface ReflectiveCallable<R> : BaseCallable {

    val name: String
    val parameters: List<CallableParam>
    val returnType: ClassMetadata
    val typeParameters: List<ContractBase>
    val visibility: Visibility
    val isAbstract: Boolean
    val isFinal: Boolean
    val isOpen: Boolean
    val isSuspend: Boolean

    fun call(vararg args: Any?): R

    fun callBy(args: Map<CallableParam, Any?>): R
}
