/*
 * Holds a primary source and a secondary source as two read-only properties.
 */
package unnamed

internal class ResultPair(
    val firstSource: PrimarySource,
    val secondSource: SecondarySource
)
