package events

/** What happened to the product of a [ProductEvent]. */
enum class ProductEventType {
    SAVED,
    UNSAVED,
}
