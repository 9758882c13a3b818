package events

/** What was selected, in a [SelectEvent]. */
enum class SelectEventType {
    PRODUCT_IN_CATEGORY,
}
