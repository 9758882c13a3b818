/*
 * `ItemList` displays `label` as each item's text.
 */
package unnamed

interface LabeledItem : DelayScheduler {
    val label: String
}
