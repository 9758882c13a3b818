/*
 * A stateless function object that maps each KotlinType to its toString result.
 */
package unnamed

object ToStringLambda : Function1<KotlinType, String> {
    override fun invoke(it: KotlinType): String = it.toString()
}
