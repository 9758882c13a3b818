package com.ralverex.popchillapp.ui.search

import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.compose.ui.semantics.SemanticsActions
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.ui.MainScreenDriver.await
import com.ralverex.popchillapp.ui.MainScreenDriver.awaitNode
import com.ralverex.popchillapp.ui.MainScreenDriver.mainScreenAs
import com.ralverex.popchillapp.ui.MainScreenDriver.texts
import com.ralverex.popchillapp.ui.main.views.MainActivity
import com.ralverex.popchillapp.ui.search.users.SearchUsersFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Finding a user by name from the main screen's search page against the stand-in's users. */
@RunWith(RobolectricTestRunner::class)
class SearchUsersJobTest {

    /** Opens the search tab, taps its users tab and gives the user search once its suggestions show. */
    private fun openUserSearch(main: MainActivity): SearchUsersFragment {
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.nav_notification
        main.awaitNode("Users", at = R.id.search_main_fragment).config[SemanticsActions.OnClick].action!!()
        val screen = await {
            main.navHostFragment.childFragmentManager.fragments.filterIsInstance<SearchUsersFragment>().firstOrNull()?.takeIf { it.view != null }
        }
        // Before a search the stand-in's sellers are suggested.
        await { texts(screen.requireView()).takeIf { "Suggested users" in it && "amy" in it } }
        return screen
    }

    private fun SearchUsersFragment.search(name: String) {
        val field = requireView().findViewById<EditText>(R.id.et_search)
        field.setText(name)
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
    }

    @Test
    fun aTypedNameFindsTheUserAndATapOpensTheirPlaylist() {
        val main = mainScreenAs(1)
        val screen = openUserSearch(main)
        screen.search("AM")
        val list = screen.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        val row = await { (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { "amy" in texts(it) && "Suggested users" !in texts(list) } }
        assertTrue("Amy" in texts(row))

        row.performClick()
        // Amy's closet: the stand-in's products she sells.
        main.awaitNode("Amy  @amy", at = R.id.playlistFragment)
        main.awaitNode("Red wool coat  TWD 3,200")
        main.awaitNode("Black leather bag  TWD 5,400")

        // Back leads to the user search, which keeps to itself: the pick was taken once.
        main.onBackPressedDispatcher.onBackPressed()
        await { texts(screen.requireView()).takeIf { "amy" in it } }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.searchUsersFragment, main.navHostFragment.navController.currentDestination?.id)
    }

    @Test
    fun theNoUsersNoteGoesWhenTheNameIsEmptied() {
        val main = mainScreenAs(1)
        val screen = openUserSearch(main)
        val note = screen.requireView().findViewById<View>(R.id.empty_text)
        // The note also shows while the search loads; the search is over once its refresh has loaded.
        val refreshes = mutableListOf<LoadState>()
        screen.resultsAdapter.addLoadStateListener { refreshes += it.refresh }
        screen.search("nobody")
        await { (note.visibility == View.VISIBLE && refreshes.any { it is LoadState.Loading } && refreshes.last() is LoadState.NotLoading).takeIf { it } }
        shadowOf(Looper.getMainLooper()).idle()

        screen.requireView().findViewById<EditText>(R.id.et_search).setText("")
        await { texts(screen.requireView()).takeIf { "Suggested users" in it } }
        assertEquals(View.GONE, note.visibility)
    }
}
