package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.ralverex.popchillapp.R

/**
 * Binding of fragment_product_comment, the comment sheet: its header, the comment rows and the
 * field to write one. Once it has a lifecycle owner and a view model, the rows follow the view
 * model's comment page, the field writes into its content and the send button sends it.
 */
class FragmentProductCommentBinding private constructor(private val rootView: View) : ViewBinding {
    class CommentToolbar(view: View) {
        val btnBack: ImageView = view.findViewById(R.id.btn_back)
    }

    val commentToolBar = CommentToolbar(rootView.findViewById(R.id.comment_tool_bar))
    val recyclerView: RecyclerView = rootView.findViewById(R.id.recycler_view)
    val editKeyword: EditText = rootView.findViewById(R.id.edit_keyword)
    val btnSend: Button = rootView.findViewById(R.id.btn_send)

    var lifecycleOwner: LifecycleOwner? = null
        set(value) {
            field = value
            bind()
        }

    var viewModel: ProductCommentViewModel? = null
        set(value) {
            field = value
            bind()
        }

    private fun bind() {
        val owner = lifecycleOwner ?: return
        val model = viewModel ?: return
        model.commentPage.observe(owner) { (recyclerView.adapter as? CommentAdapter)?.submitList(it) }
        model.content.observe(owner) { if (editKeyword.text.toString() != it) editKeyword.setText(it) }
        editKeyword.doAfterTextChanged { model.content.value = it?.toString() }
        btnSend.setOnClickListener { model.sendComment() }
    }

    override fun getRoot(): View = rootView

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentProductCommentBinding {
            val view = inflater.inflate(R.layout.fragment_product_comment, parent, false)
            if (attachToParent) parent?.addView(view)
            return FragmentProductCommentBinding(view)
        }
    }
}
