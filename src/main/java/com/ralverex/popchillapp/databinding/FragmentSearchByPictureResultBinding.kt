package com.ralverex.popchillapp.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.ui.common.widgets.cropper.CropImageView
import unnamed.SearchProductsViewModel

/**
 * Binding of the search-by-picture results (fragment_search_by_picture_result): the picture with
 * its crop window, and the sheet of similar products over it. It binds no expressions.
 */
class FragmentSearchByPictureResultBinding(root: View) : ViewDataBinding(null, root, 0) {
    val cropImageView: CropImageView = root.findViewById(R.id.cropImageView)
    val cropOverlay = CropOverlay(root.findViewById(R.id.bottom_sheet))
    var cropState: SearchProductsViewModel? = null
        private set

    /** The sheet: the crop button, the empty note and the list of products. */
    class CropOverlay(val bottomSheet: ConstraintLayout) {
        val button: Button = bottomSheet.findViewById(R.id.button)
        val recyclerView: RecyclerView = bottomSheet.findViewById(R.id.recycler_view)
    }

    fun bindCropState(state: SearchProductsViewModel?) {
        cropState = state
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean = false

    override fun executeBindings() {}

    override fun invalidateAll() {}

    override fun hasPendingBindings(): Boolean = false

    override fun onFieldChange(localFieldId: Int, value: Any?, fieldId: Int): Boolean = false

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            FragmentSearchByPictureResultBinding(inflater.inflate(R.layout.fragment_search_by_picture_result, parent, attachToParent))
    }
}
