package unnamed

import com.ralverex.popchillapp.data.models.Config

class CreateProfileViewModel(
    val repository: AuthRepository
): BaseViewModel() {
    val betaEnabled = muc<Boolean>()
    val nameText = muc<String>()
    val nameValid = muc(false)
    val nameError = muc<String>()
    val genderText = muc<String>()
    val genderValid = muc(false)
    val genderError = muc<String>()
    val dateText = muc<String>()
    val dateValid = muc(false)
    val dateError = muc<String>()
    val cityText = muc<String>()
    val cityValid = muc(false)
    val cityError = muc<String>()
    val countText = muc<String>()
    val countError = muc<String>()

    /**
     * Recomputed whenever any of the five listed values or cityError changes; ErrorCombiner
     * produces the result.
     */
    val errorsFlow =
        combineWith(
            combineList(
                listOf<muc<String>>(
                    nameText,
                    genderText,
                    dateText,
                    countText,
                    countError
                )
            ),
            cityError,
            ErrorCombiner()
        )

    /**
     * Starts DISABLED until the inputs are validated.
     */
    val stage = muc<ButtonState>(ButtonState.DISABLED)
    val canContinue = muc<Boolean>()

    val interestOptions = listOf(
        "只是想上來買東西",
        "只是想上來賣東西",
        "我想買也想賣",
    )
    val countOptions = listOf(
        "尚未擁有",
        "20 個以內",
        "21 ~ 100 個",
        "101 ~ 500 個",
        "超過 500 個",
    )

    init {
        // The config is loaded once, at construction, in the view model's scope; the cast throws
        // if something other than a Config comes back.
        cp1.c(i9m.i(this), null, null, {
            val config = repository.getConfig() as Config
            betaEnabled.k(config.isBeta)
        }, 3)
    }

    class CreateProfileViewModelFactory(
        repository: DefaultAuthRepository
    ): k9m.c {
        val repository: AuthRepository = repository

        override fun <T : d9m> c(modelClass: Class<T>): T {
            // This accepts CreateProfileViewModel or any of its supertypes; any other class throws
            // IllegalArgumentException.
            return if (modelClass.isAssignableFrom(CreateProfileViewModel::class.java)) {
                CreateProfileViewModel(repository) as T
            } else {
                throw IllegalArgumentException("Unable to construct CreateProfileViewModel")
            }
        }
    }
}
