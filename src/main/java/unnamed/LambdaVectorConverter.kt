package unnamed

// Converter backed by a pair of conversion functions.
class LambdaVectorConverter<T, V : VectorValue>(
    override val forward: (T) -> V,
    override val backward: (V) -> T
) : VectorConverter<T, V>
