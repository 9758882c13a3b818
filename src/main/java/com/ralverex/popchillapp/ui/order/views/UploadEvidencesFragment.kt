package com.ralverex.popchillapp.ui.order.views

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.Reason

/**
 * The dispute's step after the reason sheet: hands the reason picked ("reasonId", one of
 * "reasonList") back to the raise-dispute screen below it, which sends it with the buyer's words.
 */
class UploadEvidencesFragment : Fragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = requireArguments()
        val reasonId = args.getInt("reasonId")
        val reason = BundleCompat.getParcelableArray(args, "reasonList", Reason::class.java)
            ?.map { it as Reason }?.firstOrNull { it.id == reasonId }
        val navController = findNavController()
        navController.getBackStackEntry(R.id.raiseDisputeFragment).savedStateHandle["SELECTED_REASON"] = reason
        navController.popBackStack(R.id.raiseDisputeFragment, false)
    }
}
