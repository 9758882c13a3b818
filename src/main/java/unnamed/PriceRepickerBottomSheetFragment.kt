package unnamed

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ralverex.popchillapp.R

/**
 * The price page's own range: a lowest and a highest price typed in, [price] (in [currency]) filled
 * in as the lowest one ([isMin]) or the highest one. Confirm hands the range, lowest first, to
 * [onSelect] and closes the sheet.
 */
class PriceRepickerBottomSheetFragment(
    private val price: Float,
    private val currency: String,
    private val onSelect: (Pair<Float, Float>) -> Unit,
    private val isMin: Boolean = true,
) : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        fun field(hint: Int) = EditText(context).apply {
            inputType = InputType.TYPE_CLASS_NUMBER
            setHint(getString(hint, currency))
        }
        val min = field(R.string.search_filter_price_min)
        val max = field(R.string.search_filter_price_max)
        if (price > 0f) (if (isMin) min else max).setText(price.toInt().toString())
        val confirm = Button(context).apply {
            setText(R.string.search_filter_done)
            setOnClickListener {
                onSelect((min.text.toString().toFloatOrNull() ?: 0f) to (max.text.toString().toFloatOrNull() ?: 0f))
                dismiss()
            }
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(48, 48, 48, 48)
            addView(min)
            addView(max)
            addView(confirm)
        }
    }
}
