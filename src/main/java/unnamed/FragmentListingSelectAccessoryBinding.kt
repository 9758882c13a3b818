/*
 * Hands the found views and a BottomSheetViewModel built on the controller view to
 * SearchBarHolder, and keeps its own dirty flag for the holder's rebinding. Updating the search
 * text or the selection stores the value, marks the binding dirty and asks for a rebind.
 * executeBindings then clears the flag and copies the search text into the box's hint.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.ralverex.popchillapp.R

/**
 * Binding of fragment_listing_select_accessory: the model name box with its clear button, the
 * accessories and the bottom bar; the search text shows as the box's hint.
 */
class FragmentListingSelectAccessoryBinding private constructor(root: View) : SearchBarHolder(
    null, root,
    root.findViewById<Button>(R.id.button),
    root.findViewById<RecyclerView>(R.id.recyclerView),
    root.findViewById<EditText>(R.id.editText),
    root.findViewById(R.id.container),
    BottomSheetViewModel(root.findViewById(R.id.controller)),
) {
    /**
     * Starts true, so hasPendingBindings reports pending bindings until executeBindings first
     * runs.
     */
    private var dirty = true

    override fun updateSearchText(str: String?) {
        searchText = str
        invalidateAll()
    }

    override fun updateSelection(ficEntity: AccessoryListViewModel?) {
        selectedItem = ficEntity
        invalidateAll()
    }

    override fun executeBindings() {
        dirty = false
        // Only the hint is drawn here; a null search text leaves the box with no hint.
        editText.hint = searchText
    }

    override fun invalidateAll() {
        dirty = true
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean = dirty

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun setVariable(variableId: Int, value: Any?): Boolean = false

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            FragmentListingSelectAccessoryBinding(inflater.inflate(R.layout.fragment_listing_select_accessory, parent, attachToParent))
    }
}
