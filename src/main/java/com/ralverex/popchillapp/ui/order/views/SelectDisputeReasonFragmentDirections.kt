/*
 * Builds the navigation from the dispute reason picker to the evidence upload screen. The
 * companion's factory returns a private NavDirections whose arguments bundle is built anew on each
 * read, holding the order number, the reason list and the picked reason id.
 */
package com.ralverex.popchillapp.ui.order.views

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.Reason

class SelectDisputeReasonFragmentDirections private constructor() {
    private data class ActionSelectDisputeReasonFragmentToUploadEvidencesFragment(
        val orderSn: Long, val reasonList: Array<Reason>?, val reasonId: Int
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_selectDisputeReasonFragment_to_uploadEvidencesFragment
        override val arguments: Bundle get() = Bundle().apply {
            putLong("orderSn", orderSn)
            // A null list is stored as a null entry under "reasonList".
            putParcelableArray("reasonList", reasonList)
            putInt("reasonId", reasonId)
        }
    }

    companion object {
        fun actionSelectDisputeReasonFragmentToUploadEvidencesFragment(orderSn: Long, reasonList: Array<Reason>?, reasonId: Int): NavDirections =
            ActionSelectDisputeReasonFragmentToUploadEvidencesFragment(orderSn, reasonList, reasonId)
    }
}
