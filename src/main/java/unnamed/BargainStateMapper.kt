package unnamed

/**
 * Sets the vertical cross-axis alignment on the parent data, creating the parent data when missing.
 */
class BargainStateMapper : UiModifier.Node(), ParentDataNode {
    @JvmField
    var builder: AlignmentSpec.VerticalAlignment? = null

    override fun applyParentData(density: LayoutDensity, value: Any?): Any? {
        // Reuses parent data from an outer modifier so its settings survive; otherwise starts from
        // LinearParentData(0).
        val parentData = (value as? LinearParentData) ?: LinearParentData(0)
        parentData.crossAxisAlignment = CrossAlignment.Vertical(builder)
        return parentData
    }
}
