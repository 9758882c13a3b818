package unnamed

import org.koin.core.module.Module
import org.koin.core.module.dsl.viewModel
import userviewmodel.SharedViewModel
import userviewmodel.UserViewModel

/** Declares the edit-profile screens' shared state and the user part's name form's view models; UserApi and AccountCache come from the other modules. */
class EditProfileModuleDeclaration : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.viewModel { EditProfileState(get(), get()) }
        module.viewModel { ResetPasswordViewModel(get(), get()) }
        module.viewModel { UserViewModel(get()) }
        module.viewModel { SharedViewModel() }
    }
}
