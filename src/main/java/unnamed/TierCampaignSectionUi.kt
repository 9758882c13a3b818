/*
 * UI model for a section: an Int title resource and a mutable list of untyped rows.
 */
package unnamed

data class TierCampaignSectionUi(
    val titleRes: Int,
    val rows: ArrayList<Any?>,
)
