package unnamed

/**
 * Each option carries its lowercase string form in value.
 */
enum class OperatorFilter(val value: String) {
    ALL("all"),
    OPERATOR("operator"),
    NONOPERATOR("nonoperator")
}
