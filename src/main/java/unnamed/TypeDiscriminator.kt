/*
 * Class annotation, readable at runtime, that carries one discriminator string.
 */
package unnamed

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class TypeDiscriminator(
    val discriminator: String,
)
