/*
 * Holds direct references to the price step's views, looked up once when the binding is built.
 * These are the two price inputs with their error labels, the helper, fee and income texts, the
 * recommendation area and the action buttons. lifecycleOwner and viewModel are plain fields
 * without setters, so assigning them registers no observers. Filling the inputs, showing errors
 * and reacting to the buttons all happen outside this class.
 */
package com.ralverex.popchillapp.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CompoundButton
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.ui.common.widgets.priceinput.PriceInputView
import unnamed.ProductFilterViewModel

/** Binding of fragment_price_recommend, the listing's price step. */
class FragmentPriceRecommendBinding private constructor(private val rootView: View) : ViewBinding {
    val progress: View = rootView.findViewById(R.id.progress)
    val priceLabel: TextView = rootView.findViewById(R.id.priceLabel)
    val priceInput: PriceInputView = rootView.findViewById(R.id.priceInput)
    val errorViewA: View = rootView.findViewById(R.id.errorViewA)
    val errorLabelA: TextView = rootView.findViewById(R.id.errorLabelA)
    val helperText: TextView = rootView.findViewById(R.id.helperText)
    val errorText: TextView = rootView.findViewById(R.id.errorText)
    val feeText: TextView = rootView.findViewById(R.id.feeText)
    val incomeText: TextView = rootView.findViewById(R.id.incomeText)
    /**
     * Typed as CompoundButton, so any checkable widget with this id fits. Nothing here ties its
     * checked state to secondaryPriceInput.
     */
    val switchButton: CompoundButton = rootView.findViewById(R.id.switchButton)
    val secondaryPriceInput: PriceInputView = rootView.findViewById(R.id.secondaryPriceInput)
    val errorViewB: View = rootView.findViewById(R.id.errorViewB)
    val errorLabelB: TextView = rootView.findViewById(R.id.errorLabelB)
    val errorViewC: View = rootView.findViewById(R.id.errorViewC)
    val errorLabelC: TextView = rootView.findViewById(R.id.errorLabelC)
    val recommendPriceText: TextView = rootView.findViewById(R.id.recommendPriceText)
    val emptyRecommendView: View = rootView.findViewById(R.id.emptyRecommendView)
    val similarList: RecyclerView = rootView.findViewById(R.id.similarList)
    val helpButton: Button = rootView.findViewById(R.id.helpButton)
    val shippingButton: Button = rootView.findViewById(R.id.shippingButton)
    val resetButton: Button = rootView.findViewById(R.id.resetButton)
    val submitButton: Button = rootView.findViewById(R.id.submitButton)
    /**
     * The back and next buttons are looked up inside the includedButtons view only, so their ids
     * need to be unique just within that included layout.
     */
    val includedButtons = IncludedButtons(rootView.findViewById(R.id.includedButtons))

    /**
     * Unlike most of the other bindings here, this property and viewModel have no setter, so
     * nothing is bound when they are assigned.
     */
    var lifecycleOwner: LifecycleOwner? = null
    var viewModel: ProductFilterViewModel? = null

    /** The sheet's back and next buttons. */
    class IncludedButtons(private val rootView: View) : ViewBinding {
        val backButton: Button = rootView.findViewById(R.id.backButton)
        val nextButton: Button = rootView.findViewById(R.id.nextButton)

        override fun getRoot(): View = rootView
    }

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            FragmentPriceRecommendBinding(inflater.inflate(R.layout.fragment_price_recommend, parent, attachToParent))
    }
}
