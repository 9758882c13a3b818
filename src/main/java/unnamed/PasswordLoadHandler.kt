package unnamed

import com.ralverex.popchillapp.data.models.profile.edit.UpdatePhoneResponse

/** A phone update that came back ends the loading state. */
class PasswordLoadHandler(val viewModel: ResetPasswordViewModel) : (UpdatePhoneResponse?) -> Unit {
    override fun invoke(update: UpdatePhoneResponse?) {
        if (update != null) viewModel.loading.value = false
    }
}
