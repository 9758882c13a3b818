/*
 * Adds a list of SettingsItem to the members of TextItemSource and ItemClickSource.
 */
package unnamed

interface ItemListSource : TextItemSource, ItemClickSource {
    val items: List<SettingsItem>
}
