package unnamed

import com.ralverex.popchillapp.data.debugaccounts.Region2

data class TestAccount(
    val id: String,
    val region: Region2,
    val phone: String,
    val password: String,
    val note: String,
    val userId: Int?,
    val displayName: String?,
    val username: String?
) {
    /**
     * Matches on region and phone only; the password and other fields are ignored.
     */
    fun matches(region: Region2, phone: String): Boolean {
        return this.region == region && this.phone == phone
    }

    /** The account as the form that saves it holds it. */
    fun toInput() = TestAccountInput(region, phone, password, note)
}
