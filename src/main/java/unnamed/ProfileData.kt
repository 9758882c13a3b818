package unnamed

/**
 * The signed-in user's profile as the edit-profile screens show it: the editProfile answer, with
 * the photo of the user kept in the account store.
 */
data class ProfileData(
    val username: String = "",
    val userNickname: String = "",
    val email: String = "",
    val bio: String = "",
    val phoneNumberCountry: String = "",
    val phoneNumber: String = "",
    val photoUrl: String? = null,
)
