package unnamed

import com.ralverex.popchillapp.data.models.entry.LoginEntryType

/** What [ResultContract] opens the sign-in with: the page it was opened from. */
data class ResultInput(val loginEntryPage: LoginEntryType)
