/*
 * Holds the edit-profile state that the screens watch, and sends profile reads and field saves to
 * the server. loadProfile fetches the profile and posts it as events (the data, the length of its
 * country code, and the nickname), with the loading flag set around the call. The rows come from
 * userProfileDataState, which loadProfile never sets. updateProfile sets it after a successful
 * save, and that rebuilds the rows. openItem only finds rows once profileItems has been collected
 * with a non-null profile. Until then it does nothing.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.Event
import com.ralverex.popchillapp.data.models.profile.UpdateProfileBody
import com.ralverex.popchillapp.data.models.profile.edit.EditProfileItem
import com.ralverex.popchillapp.data.models.profile.edit.ProfileDetailsType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * The edit-profile screens' state, shared by the activity's fragments: the profile loaded from
 * the server, its rows, and the one-time events the screens act on (loading, toasts, navigation).
 */
class EditProfileState(private val userApi: UserApi, private val accountCache: AccountCache) : ViewModel() {
    /**
     * Construction throws a NullPointerException if the cache has no context. The context is
     * needed here for the preferences and for the row titles.
     */
    private val context: Context = accountCache.context!!
    val sharedPreferences: SharedPreferences = context.getSharedPreferences("SHARED_PREF_KEY_ACCOUNT", Context.MODE_PRIVATE)

    /**
     * Each value is wrapped in an Event. The loading event goes true before a server call and
     * false after it, even when the call fails.
     */
    val loadingEvent = MutableLiveData<Event<Boolean>?>()
    val profileEvent = MutableLiveData<Event<ProfileData>?>()
    /** The length of the country number the phone number starts with. */
    val countryCodeEvent = MutableLiveData<Event<Int>?>()
    val toastEvent = MutableLiveData<Event<String>?>()
    val navigationEvent = MutableLiveData<Event<NavDirections>?>()
    val nickname = MutableLiveData<String>()

    val isLoading = mutableStateOf(false)
    val shouldShowCompleteIcon = mutableStateOf(false)
    /**
     * Read only when the rows are built, so a change here shows after userProfileDataState next
     * emits.
     */
    val phoneNumber = mutableStateOf("")
    /**
     * Rows are built only from a non-null value. A successful updateProfile sets it, but
     * loadProfile does not.
     */
    val userProfileDataState = MutableStateFlow<ProfileData?>(null)
    /**
     * updateProfile copies each saved field into this. openItem reads its phoneNumberCountry for
     * the password and phone resets.
     */
    var userProfileData = ProfileData()
    var currentPhotoPath: String? = null
    var countryCodeSize = 0

    /**
     * The last list that profileItems built, kept so that openItem can find a row by its title.
     */
    private var shownItems: List<EditProfileItem> = emptyList()

    /** One row a profile field, in the order the screen lists them. */
    val profileItems: Flow<List<EditProfileItem>> =
        userProfileDataState.filterNotNull().map { data ->
            shownItems = listOf(
                EditProfileItem(context.getString(R.string.edit_profile_phone), phoneNumber.value, ProfileDetailsType.PHONE_NUMBER),
                EditProfileItem(context.getString(R.string.edit_profile_password), "", ProfileDetailsType.PASSWORD),
                EditProfileItem(context.getString(R.string.edit_profile_username), data.username, ProfileDetailsType.USERNAME),
                EditProfileItem(context.getString(R.string.edit_profile_display_name), data.userNickname, ProfileDetailsType.DISPLAY_NAME),
                EditProfileItem(context.getString(R.string.edit_profile_email), data.email, ProfileDetailsType.EMAIL),
                EditProfileItem(context.getString(R.string.edit_profile_bio), data.bio, ProfileDetailsType.BIO),
            )
            // Stored as a side effect of the map. The password row always carries an empty value,
            // and the phone row shows phoneNumber as it is at build time.
            shownItems
        }

    /**
     * Loads the signed-in user's profile. [service] is the settings' event channel; loading posts
     * nothing on it.
     */
    suspend fun loadProfile(service: SettingsRepository) {
        // Set before the try, so the finally's false always follows it.
        loadingEvent.value = Event(true)
        try {
            val result = userApi.getEditProfile()
            val data = result.data
            // Success needs both code 0 and non-null data. Any other code, or a null data, toasts
            // the server's message instead.
            if (result.code == 0 && data != null) {
                // Posts only the length, so a four-character code posts 4. The code itself goes
                // into the ProfileData below.
                countryCodeEvent.value = Event(data.countryCode.length)
                // The avatar URL comes from the cached user data, not from this response, and is
                // null when the cache has none.
                profileEvent.value = Event(
                    ProfileData(
                        data.username, data.displayName, data.emailAddress, data.bio,
                        data.countryCode, data.phoneNumber, accountCache.getUserData()?.avatarUrl,
                    )
                )
                nickname.value = data.displayName
            } else {
                toastEvent.value = Event(result.message)
            }
        } catch (e: Exception) {
            // Any exception is logged and toasted. One without a localized message toasts an empty
            // string.
            AppLogger.d("loadProfile error: $e")
            toastEvent.value = Event(e.localizedMessage ?: "")
        } finally {
            loadingEvent.value = Event(false)
        }
    }

    /**
     * Opens the row titled [title] in the form of one field. Only the display name, email and bio
     * rows have that form; the password and the phone number open their reset under the account's
     * country number.
     */
    fun openItem(title: String) {
        // The first row whose title matches wins. An unknown title or an empty shownItems returns
        // with no event.
        val item = shownItems.firstOrNull { it.title == title } ?: return
        if (item.type == ProfileDetailsType.PASSWORD) {
            // The password reset gets the account's country number from userProfileData, not from
            // the row.
            navigationEvent.value = Event(ResetPasswordAction(userProfileData.phoneNumberCountry))
            return
        }
        if (item.type == ProfileDetailsType.PHONE_NUMBER) {
            // The phone reset has no generated directions here, so an object is built with the
            // country number under the key countryNumber.
            navigationEvent.value = Event(object : NavDirections {
                override val actionId = R.id.action_to_reset_phone_number
                override val arguments = bundleOf("countryNumber" to userProfileData.phoneNumberCountry)
            })
            return
        }
        // Username and any other type stop here without posting an event.
        if (item.type !in FORM_FIELDS) return
        // Carries the row's title, its type and the value it shows.
        navigationEvent.value = Event(EditProfileDirections(item.title, item.type, item.value))
    }

    /**
     * Saves [value] as the profile field of [type]; the server's first error for the field, or its
     * message, is toasted. The saved value shows on the profile rows.
     */
    fun updateProfile(type: ProfileDetailsType, value: String, onSaved: () -> Unit) {
        // Maps the type to the server's column name and to a body that sets only that field. Any
        // other type returns before anything is sent or any loading is shown.
        val (column, body) = when (type) {
            ProfileDetailsType.DISPLAY_NAME -> "display_name" to UpdateProfileBody(displayName = value)
            ProfileDetailsType.EMAIL -> "email" to UpdateProfileBody(emailAddress = value)
            ProfileDetailsType.BIO -> "bio" to UpdateProfileBody(bio = value)
            else -> return
        }
        // Runs in viewModelScope, so the save is cancelled if the view model is cleared first.
        viewModelScope.launch {
            loadingEvent.value = Event(true)
            try {
                val result = userApi.updateProfile(column, body)
                if (result.code == 0) {
                    // The else branch can only be BIO, because the first when already returned for
                    // every other type.
                    userProfileData = when (type) {
                        ProfileDetailsType.DISPLAY_NAME -> userProfileData.copy(userNickname = value)
                        ProfileDetailsType.EMAIL -> userProfileData.copy(email = value)
                        else -> userProfileData.copy(bio = value)
                    }
                    // Pushing the new copy makes profileItems rebuild the rows and shownItems.
                    userProfileDataState.value = userProfileData
                    if (type == ProfileDetailsType.DISPLAY_NAME) nickname.value = value
                    // Called only on success, after the state and the nickname are updated.
                    onSaved()
                } else {
                    val errors = result.errors
                    // Takes the first error the server listed for the field. For example, a
                    // display name rejected with two errors toasts the first, and when there are
                    // no field errors the toast shows result.message.
                    val fieldError = when (type) {
                        ProfileDetailsType.DISPLAY_NAME -> errors?.displayNameError
                        ProfileDetailsType.EMAIL -> errors?.emailAddressError
                        else -> errors?.bioError
                    }?.firstOrNull()
                    toastEvent.value = Event(fieldError ?: result.message)
                }
            } catch (e: Exception) {
                AppLogger.d("updateProfile error: $e")
                toastEvent.value = Event(e.localizedMessage ?: "")
            } finally {
                loadingEvent.value = Event(false)
            }
        }
    }

    /**
     * Only these types open the one-field form and can be saved by updateProfile.
     */
    private companion object {
        val FORM_FIELDS = setOf(ProfileDetailsType.DISPLAY_NAME, ProfileDetailsType.EMAIL, ProfileDetailsType.BIO)
    }
}
