package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.ralverex.popchillapp.ui.entry.account.views.EntryActivity

/** Opens the sign-in for a result: true when the visitor signed in or up there. */
class ResultContract : ActivityResultContract<ResultInput, Boolean>() {
    override fun createIntent(context: Context, input: ResultInput): Intent =
        Intent(context, EntryActivity::class.java).putExtra("login_entry_page", input.loginEntryPage)

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean = resultCode == Activity.RESULT_OK
}
