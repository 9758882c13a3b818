package unnamed

import android.os.Bundle

data class ActionToComment(
    val productNo: Long,
    val commentId: Long,
    val isSeller: Boolean
) : NavigationAction {
    override fun getActionId(): Int = R.id.action_to_comment

    /**
     * Keys are fixed strings, so renaming a property leaves its bundle key unchanged.
     */
    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putLong("productNo", this.productNo)
        result.putLong("commentId", this.commentId)
        result.putBoolean("isSeller", this.isSeller)
        return result
    }
}
