/*
 * Three points filters with fixed labels, where EARNED and USED use different words.
 */
package unnamed

enum class PointsFilterType(val label: String) {
    ALL("all"),
    EARNED("earn"),
    USED("spend")
}
