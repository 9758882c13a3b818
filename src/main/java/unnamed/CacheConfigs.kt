/*
 * Declares two top-level KeyedLambda values, wrapping a default and a fallback config block.
 */
package unnamed

val defaultConfig = KeyedLambda(1754834382, false, DefaultConfigBlock(0, 0.toByte()))

val fallbackConfig = KeyedLambda(544657449, false, FallbackConfigBlock())
