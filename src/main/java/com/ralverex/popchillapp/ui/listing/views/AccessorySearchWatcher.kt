/*
 * Reacts to edits in the accessory search field: after each change it marks one accessory from the
 * shared list as selected exactly when the text is non-empty, then republishes that list through
 * the fragment's view model.
 */
package com.ralverex.popchillapp.ui.listing.views

import android.text.Editable
import android.text.TextWatcher
import com.ralverex.popchillapp.data.models.product.Accessory
import java.util.ArrayList
import unnamed.ListUtils

class AccessorySearchWatcher(
    private val list: ArrayList<Accessory>,
    private val fragment: SelectAccessoryFragment
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val accessory: Accessory = ListUtils.lookup(1, list) as Accessory
        val isEmpty: Boolean = s.isNullOrEmpty()
        accessory.isSelected = !isEmpty
        // Setting the same list instance still notifies LiveData observers, which is how the
        // selection change reaches the screen.
        fragment.accessoryViewModel.accessories.value = list
    }

}
