/*
 * Renders a KycInfo into the page each time kycInfo is set, choosing the personal or the company
 * rows from its type. The setter writes every row on each call, so the hidden group still receives
 * values. Setting null clears the texts and falls back to the personal layout and label.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import com.google.android.material.appbar.MaterialToolbar
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.kyc.KycInfo

/**
 * Binding of the KYC info page (fragment_kyc_info): the kind of verification and its ID card rows
 * (personal) or company rows (company), shown as [kycInfo] is set.
 */
class FragmentKycInfoBinding private constructor(private val rootView: View) : ViewBinding {
    val kycToolbar: MaterialToolbar = rootView.findViewById(R.id.kyc_toolbar)
    val kycBackLogin: View = rootView.findViewById(R.id.kyc_back)
    var lifecycleOwner: LifecycleOwner? = null
    var kycInfo: KycInfo? = null
        set(value) {
            field = value
            // Any type other than TYPE_COMPANY, including a null value, counts as personal.
            val company = value?.type == KycInfo.TYPE_COMPANY
            text(R.id.kyc_type).setText(if (company) R.string.kyc_info_company else R.string.kyc_info_personal)
            rootView.findViewById<View>(R.id.kyc_personal_rows).visibility = if (company) View.GONE else View.VISIBLE
            rootView.findViewById<View>(R.id.kyc_company_rows).visibility = if (company) View.VISIBLE else View.GONE
            text(R.id.kyc_id_card_name).text = value?.idCardName
            text(R.id.kyc_id_card_no).text = value?.idCardNo
            // Joins date, card type and place with spaces and trims the ends. For example, date D,
            // type T and a null place give "D T" with no trailing space.
            text(R.id.kyc_id_card_issue).text = value?.let { "${it.cardIssueDate} ${it.idCardType} ${it.idCardPlace.orEmpty()}".trim() }
            text(R.id.kyc_company_name).text = value?.companyName
            text(R.id.kyc_tax_id).text = value?.taxIdNumber
        }

    /**
     * Looked up again on every call, so each assignment in the setter searches the view tree.
     */
    private fun text(id: Int) = rootView.findViewById<TextView>(id)

    override fun getRoot(): View = rootView

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            FragmentKycInfoBinding(inflater.inflate(R.layout.fragment_kyc_info, parent, attachToParent))
    }
}
