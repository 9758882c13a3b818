package unnamed

/**
 * Base for types built around a binary operation on [Int] values.
 */
abstract class IntCombiner(
    val operation: (Int, Int) -> Int
)
