/*
 * An immutable bundle of fourteen styling values: a label, a StyleItem list, a line limit,
 * optional start and end StyleIcons with their sizes, horizontal spacing, four paddings and icon
 * offsets. It extends VectorNodeBase. equals and hashCode cover all fourteen constructor
 * properties and nothing from the base class.
 */
package unnamed

class PaddingStyle(
    val label: String,
    val items:List<StyleItem>,
    val maxLines:Int,
    val startIcon: StyleIcon?,
    val startIconSize:Float,
    val endIcon: StyleIcon?,
    val endIconSize:Float,
    val horizontalSpacing:Float,
    val leftPadding:Int,
    val rightPadding:Int,
    val topPadding: Float,
    val bottomPadding: Float,
    val iconOffsetX:Float,
    val iconOffsetY:Float
):VectorNodeBase() {

    /**
     * Checks identity first, then requires the exact same class, which rejects null and any other
     * type. Properties are then compared one by one, returning false at the first difference.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        other as PaddingStyle

        if (label != other.label) return false
        // Nullable icons compare with ==, so two null icons match, and a null icon never equals a
        // present one.
        if (startIcon != other.startIcon) return false
        if (startIconSize != other.startIconSize) return false
        if (endIcon != other.endIcon) return false
        if (endIconSize != other.endIconSize) return false
        if (horizontalSpacing != other.horizontalSpacing) return false
        if (leftPadding != other.leftPadding) return false
        if (rightPadding != other.rightPadding) return false
        if (topPadding != other.topPadding) return false
        if (bottomPadding != other.bottomPadding) return false
        if (iconOffsetX != other.iconOffsetX) return false
        if (iconOffsetY != other.iconOffsetY) return false
        if (maxLines != other.maxLines) return false
        // List equality compares element by element in order, so the same items in a different
        // order make the styles unequal.
        if (items != other.items) return false

        return true
    }

    /**
     * Hashes the same fourteen properties as equals as result = 31 * result + next hash. Int
     * fields add their raw value, and null icons add 0. For example, if label hashes to 5 and
     * items to 7, the first step gives 31 * 5 + 7 = 162.
     */
    override fun hashCode(): Int {
        var result = label.hashCode()
        result = 31 * result + items.hashCode()
        result = 31 * result + (startIcon?.hashCode() ?: 0)
        result = 31 * result + startIconSize.hashCode()
        result = 31 * result + (endIcon?.hashCode() ?: 0)
        result = 31 * result + endIconSize.hashCode()
        result = 31 * result + horizontalSpacing.hashCode()
        result = 31 * result + leftPadding
        result = 31 * result + rightPadding
        result = 31 * result + topPadding.hashCode()
        result = 31 * result + bottomPadding.hashCode()
        result = 31 * result + iconOffsetX.hashCode()
        result = 31 * result + iconOffsetY.hashCode()
        result = 31 * result + maxLines
        return result
    }
}
