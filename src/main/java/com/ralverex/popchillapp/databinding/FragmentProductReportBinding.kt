package com.ralverex.popchillapp.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.ralverex.popchillapp.R
import unnamed.ButtonState
import unnamed.ReasonAdapter
import unnamed.ReportReasonViewModel
import unnamed.SheetToolbarBinding

/**
 * Binding of fragment_product_report, the product report sheet: its header, the reasons and the
 * submit button. Once it has a lifecycle owner and a view model, the button sends the reason
 * picked in the list and says so while the report is on its way.
 */
class FragmentProductReportBinding private constructor(private val rootView: View) : ViewBinding {
    val vToolbar = SheetToolbarBinding(rootView.findViewById(R.id.v_toolbar))
    val rvReasons: RecyclerView = rootView.findViewById(R.id.rv_reasons)
    val fblSubmit: Button = rootView.findViewById(R.id.fbl_submit)

    var lifecycleOwner: LifecycleOwner? = null
        set(value) {
            field = value
            bind()
        }

    private var viewModel: ReportReasonViewModel? = null

    fun setViewModel(model: ReportReasonViewModel?) {
        viewModel = model
        bind()
    }

    private fun bind() {
        val owner = lifecycleOwner ?: return
        val model = viewModel ?: return
        vToolbar.tvTitle.setText(R.string.product_menu_report)
        model.sortOption.observe(owner) {
            fblSubmit.setText(if (it == ButtonState.LOADING) R.string.product_report_sending else R.string.product_report_submit)
        }
        fblSubmit.setOnClickListener {
            model.selectedReasonId.value = ((rvReasons.adapter as? ReasonAdapter)?.selectedId ?: -1).toLong()
            model.submit()
        }
    }

    override fun getRoot(): View = rootView

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentProductReportBinding {
            val view = inflater.inflate(R.layout.fragment_product_report, parent, false)
            if (attachToParent) parent?.addView(view)
            return FragmentProductReportBinding(view)
        }
    }
}
