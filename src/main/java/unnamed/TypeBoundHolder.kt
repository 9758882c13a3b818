package unnamed

/**
 * Empty abstract base whose type parameter is bounded by KotlinType2.
 */
abstract class TypeBoundHolder<Type : KotlinType2>()
