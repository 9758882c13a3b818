package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import com.ralverex.popchillapp.R

/** Binding of fragment_product_shop_rule: the header, the guarantee section and the questions section. */
class FragmentProductShopRuleBinding private constructor(private val rootView: View) : ViewBinding {
    /** A section of the sheet, shown or hidden as a whole. */
    class Section(val root: View)

    val vToolbar = SheetToolbarBinding(rootView.findViewById(R.id.v_toolbar))
    val tgShopRule1 = Section(rootView.findViewById(R.id.tg_shop_rule_1))
    val llQa = Section(rootView.findViewById(R.id.ll_qa))

    var lifecycleOwner: LifecycleOwner? = null

    /** The sheet's title, shown in the header. */
    var title: String? = null
        set(value) {
            field = value
            vToolbar.tvTitle.text = value
        }

    override fun getRoot(): View = rootView

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentProductShopRuleBinding {
            val view = inflater.inflate(R.layout.fragment_product_shop_rule, parent, false)
            if (attachToParent) parent?.addView(view)
            return FragmentProductShopRuleBinding(view)
        }
    }
}
