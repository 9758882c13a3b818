package unnamed

import com.ralverex.popchillapp.data.models.StyleData

/**
 * 강제 특성 다이얼로그 상태
 */
data class ForceFeatureDialogState(
    val productNo: Long,
    val dialogData: StyleData,
    val status: String,
) {
    // Hashes and prints the fields in the order productNo, status, dialogData.
    override fun hashCode(): Int {
        // Covers all three fields compared by the generated equals, so equal states always hash
        // alike.
        var result = productNo.hashCode()
        result = result * 31 + status.hashCode()
        return result * 31 + dialogData.hashCode()
    }

    override fun toString(): String =
        "ForceFeatureDialogState(productNo=$productNo, status=$status, dialogData=$dialogData)"
}
