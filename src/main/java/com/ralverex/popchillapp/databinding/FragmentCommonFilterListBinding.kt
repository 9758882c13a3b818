package com.ralverex.popchillapp.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.ralverex.popchillapp.R

/**
 * Binding of fragment_common_filter_list, the filter sheet's common page: its header (title,
 * clear icon, submit button), the price fields (titleView the highest, subtitleView the lowest),
 * the list of choices and the bottom confirm button. isVisible shows the price fields and the
 * bottom row; isSelected hides the divider under the header; filterText is the header's title.
 */
class FragmentCommonFilterListBinding private constructor(private val rootView: View) : ViewBinding {
    class Header(val title: TextView, val shareIcon: ImageView, val submitButton: Button)

    val header = Header(rootView.findViewById(R.id.common_filter_title), rootView.findViewById(R.id.common_filter_clear), rootView.findViewById(R.id.common_filter_submit))
    val divider: View = rootView.findViewById(R.id.common_filter_divider)
    val priceRow: View = rootView.findViewById(R.id.common_filter_price_row)
    val subtitleView: TextView = rootView.findViewById(R.id.common_filter_price_min)
    val titleView: TextView = rootView.findViewById(R.id.common_filter_price_max)
    val recyclerView: RecyclerView = rootView.findViewById(R.id.recycler_view)
    val actionRow: View = rootView.findViewById(R.id.common_filter_action_row)
    val button: Button = rootView.findViewById(R.id.common_filter_confirm)

    var lifecycleOwner: LifecycleOwner? = null

    var isVisible: Boolean? = null
        set(value) {
            field = value
            val visibility = if (value == true) View.VISIBLE else View.GONE
            priceRow.visibility = visibility
            actionRow.visibility = visibility
        }

    var isSelected: Boolean? = null
        set(value) {
            field = value
            divider.visibility = if (value == true) View.GONE else View.VISIBLE
        }

    var filterText: String? = null
        set(value) {
            field = value
            header.title.text = value
        }

    override fun getRoot(): View = rootView

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            FragmentCommonFilterListBinding(inflater.inflate(R.layout.fragment_common_filter_list, parent, attachToParent))
    }
}
