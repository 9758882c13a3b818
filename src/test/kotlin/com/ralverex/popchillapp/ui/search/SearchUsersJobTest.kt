package com.ralverex.popchillapp.ui.search

import android.view.inputmethod.EditorInfo
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.ui.MainScreenDriver.await
import com.ralverex.popchillapp.ui.MainScreenDriver.mainScreenAs
import com.ralverex.popchillapp.ui.MainScreenDriver.open
import com.ralverex.popchillapp.ui.MainScreenDriver.texts
import com.ralverex.popchillapp.ui.search.users.SearchUsersFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J7, finding a user by name in the main screen against the stand-in's users. */
@RunWith(RobolectricTestRunner::class)
class SearchUsersJobTest {

    @Test
    fun aTypedNameFindsTheUsersWhoseNameHoldsIt() {
        val main = mainScreenAs(1)
        val screen = main.open<SearchUsersFragment>(object : NavDirections {
            override val actionId = R.id.action_to_search_users
            override val arguments = bundleOf()
        })
        // Before a search the stand-in's sellers are suggested.
        await { texts(screen.requireView()).takeIf { "Suggested users" in it && "amy" in it } }

        val field = screen.requireView().findViewById<android.widget.EditText>(R.id.et_search)
        field.setText("AM")
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val shown = await { texts(screen.requireView()).takeIf { "amy" in it && "Suggested users" !in it } }
        assertTrue("Amy" in shown)
    }
}
