/*
 * Holds test-account form fields and checks them in order, returning the first error or null; note
 * is never checked.
 */
package unnamed

import com.ralverex.popchillapp.data.debugaccounts.Region2

data class TestAccountInput(
    val region: Region2,
    val phone: String,
    val password: String,
    val note: String
) {
    fun validate(): AccountInputError? {
        if (phone.isBlank()) return AccountInputError.BLANK_PHONE
        // Char.isDigit also accepts non-ASCII digits.
        if (!phone.all { it.isDigit() }) return AccountInputError.INVALID_PHONE
        if (password.isBlank()) return AccountInputError.BLANK_PASSWORD
        return null
    }
}
