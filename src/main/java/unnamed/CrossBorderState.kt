/*
 * Immutable holder of three cross-border flags, compared by value.
 */
package unnamed

data class CrossBorderState(
    val isAbroad: Boolean,
    val isTaiwanCrossTrade: Boolean,
    val showTariffNotice: Boolean
)
