package unnamed

import android.content.Context

/**
 * The debug tool's app state kept across starts: [testAccountStore] holds which test account was
 * chosen.
 */
class AppStateManager(val testAccountStore: ChosenTestAccount)

class ChosenTestAccount(private val context: Context) {
    /** The chosen account's position in the list, or -1 when none is. */
    fun selectedIndex(): Int =
        context.getSharedPreferences("SHARED_PREF_KEY_CONFIG", Context.MODE_PRIVATE).getInt("KEY_CONFIG_TEST_ACCOUNT_INDEX", -1)
}
