package unnamed

import com.ralverex.popchillapp.data.models.profile.UpdateProfileBody
import kotlinx.coroutines.CoroutineScope
import unnamed.Response.Status

/** Sends the form as the new account's profile. Refused fields show their first message; any
 *  other refusal or failure goes to errorMessage, whose dialog lets the form be sent again. */
fun CreateProfileViewModel.CreateProfileJob(): suspend CoroutineScope.() -> Unit = {
    // The member type and shop size are sent as their place in the offered lists, from 1.
    val body = UpdateProfileBody(
        username = nameText.value, displayName = genderText.value, emailAddress = dateText.value,
        memberType = interestOptions.indexOf(countText.value) + 1,
        boutiqueCountType = countOptions.indexOf(countError.value) + 1,
    )
    try {
        val result = AppDependencies.appState.updateProfile("profile", body)
        status.value = if (result.code == 0) Status.SUCCESS else Status.ERROR
        when (result.code) {
            0 -> canContinue.value = true
            2 -> {
                nameError.value = result.errors?.usernameError?.firstOrNull()
                genderError.value = result.errors?.displayNameError?.firstOrNull()
                dateError.value = result.errors?.emailAddressError?.firstOrNull()
                stage.value = ButtonState.DISABLED
            }
            else -> errorMessage.value = result.message
        }
    } catch (e: Exception) {
        status.value = Status.ERROR
        errorMessage.value = e.localizedMessage
    }
}
