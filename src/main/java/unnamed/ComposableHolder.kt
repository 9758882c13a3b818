/*
 * Holds two shared di3 entries, each built once with its own key and body.
 */
package unnamed

object ComposableHolder {
    public val primaryContent: di3 = di3(-1571120048, false, PrimaryComposableBody())
    public val secondaryContent: di3 = di3(-1455401925, false, SecondaryComposableBody())
}
