/*
 * Each setter stores its value and calls bind, which returns early until owner, view model and
 * target are all set, so the setters may come in any order and the last one wires the submit
 * button. Each later setter call replaces the submit listener with one capturing the current model
 * and target.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.ralverex.popchillapp.R

/**
 * Binding of fragment_user_report, the user report sheet: its header, the reasons and the submit
 * button. Once it has a lifecycle owner, a view model and the reported user, the button sends the
 * reason picked in the list.
 */
class FragmentUserReportBinding private constructor(private val rootView: View) : ViewBinding {
    /**
     * Looked up within the included header's root, not the whole sheet.
     */
    class Header(view: View) {
        val backButton: ImageView = view.findViewById(R.id.iv_left)
        val title: android.widget.TextView = view.findViewById(R.id.tv_title)
    }

    val header = Header(rootView.findViewById(R.id.user_report_header))
    val reasonList: RecyclerView = rootView.findViewById(R.id.user_report_reasons)
    val submit: Button = rootView.findViewById(R.id.user_report_submit)

    private var lifecycleOwner: LifecycleOwner? = null
    private var reportViewModel: UserReportViewModel? = null
    private var reportTarget: Int? = null

    fun setLifecycleOwner(owner: LifecycleOwner?) { lifecycleOwner = owner; bind() }
    fun setReportViewModel(model: UserReportViewModel?) { reportViewModel = model; bind() }
    fun setReportTarget(userId: Int) { reportTarget = userId; bind() }

    private fun bind() {
        lifecycleOwner ?: return
        val model = reportViewModel ?: return
        val target = reportTarget ?: return
        header.title.setText(R.string.user_report_title)
        // The reason is read at tap time, not bind time: the adapter's selectedId when the list
        // holds a ReasonAdapter, otherwise -1, as with no adapter set yet.
        submit.setOnClickListener { model.submit(target, (reasonList.adapter as? ReasonAdapter)?.selectedId ?: -1) }
    }

    override fun getRoot(): View = rootView

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentUserReportBinding {
            val view = inflater.inflate(R.layout.fragment_user_report, parent, false)
            // Attached by hand after inflation; a null parent attaches nothing.
            if (attachToParent) parent?.addView(view)
            return FragmentUserReportBinding(view)
        }
    }
}
