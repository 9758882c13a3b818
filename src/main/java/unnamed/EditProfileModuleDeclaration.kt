package unnamed

import org.koin.core.module.Module
import org.koin.core.module.dsl.viewModel

/** Declares the edit-profile screens' shared state; UserApi and AccountCache come from the other modules. */
class EditProfileModuleDeclaration : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.viewModel { EditProfileState(get(), get()) }
        module.viewModel { ResetPasswordViewModel(get(), get()) }
    }
}
