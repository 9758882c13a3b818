package com.ralverex.popchillapp.databinding

import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.google.android.material.appbar.MaterialToolbar
import com.ralverex.popchillapp.R
import unnamed.SearchUsersViewModel

/**
 * Binding of fragment_search_users: the toolbar, the name field, the list and its loading and
 * empty states. Once it has a lifecycle owner and a view model, the field writes into the view
 * model's query (the search key adds the trailing newline that runs the search) and the loading
 * and empty views follow its flags.
 */
class FragmentSearchUsersBinding private constructor(private val rootView: View) : ViewBinding {
    val toolbar: MaterialToolbar = rootView.findViewById(R.id.toolbar)
    val etSearch: EditText = rootView.findViewById(R.id.et_search)
    val recyclerView: RecyclerView = rootView.findViewById(R.id.recycler_view)
    val progress: ProgressBar = rootView.findViewById(R.id.progress)
    val emptyText: TextView = rootView.findViewById(R.id.empty_text)

    var lifecycleOwner: LifecycleOwner? = null
        set(value) {
            field = value
            bind()
        }

    var viewModel: SearchUsersViewModel? = null
        set(value) {
            field = value
            bind()
        }

    private fun bind() {
        val owner = lifecycleOwner ?: return
        val model = viewModel ?: return
        model.isLoading.observe(owner) { progress.isVisible = it }
        model.showEmptyState.observe(owner) { emptyText.isVisible = it }
        etSearch.doAfterTextChanged { model.query.value = it?.toString().orEmpty() }
        etSearch.setOnEditorActionListener { view, actionId, event ->
            val search = actionId == EditorInfo.IME_ACTION_SEARCH ||
                (event?.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN)
            if (search && view.text.isNotBlank()) model.query.value = "${view.text}\n"
            search
        }
    }

    override fun getRoot(): View = rootView

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            FragmentSearchUsersBinding(inflater.inflate(R.layout.fragment_search_users, parent, attachToParent))
    }
}
