package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.Locale

/** Binding of one picker row (locale_item): a tap hands [locale] to [handler]; the chosen row is marked. */
internal class LocaleItemBinding private constructor(val tvLocale: TextView) : ViewBinding {
    var locale: Locale? = null
    var handler: LocaleListAdapter.LocaleClickHandler? = null

    init {
        tvLocale.setOnClickListener { locale?.let { handler?.handler?.invoke(it) } }
    }

    override fun getRoot(): TextView = tvLocale

    /** Shows the row's chosen state. */
    fun executePendingBindings() {
        tvLocale.isSelected = locale?.isSelected == true
        tvLocale.setBackgroundColor(if (tvLocale.isSelected) 0xFFEEEEEE.toInt() else 0)
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): LocaleItemBinding =
            LocaleItemBinding(inflater.inflate(R.layout.locale_item, parent, attachToParent) as TextView)
    }
}
