/*
 * Holds the profile form's state as LiveData: fields have text, validity and error holders,
 * errorsFlow merges several of them into one stream, and stage, status and errorMessage track
 * sending and refusal. On creation it fetches the config to fill betaEnabled, and its nested
 * factory builds it from a repository.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.ralverex.popchillapp.data.models.Config
import kotlinx.coroutines.launch
import unnamed.LiveDataCombiners.combineWith

class CreateProfileViewModel(
    val repository: AuthRepository
): BaseViewModel() {
    val betaEnabled = MutableLiveData<Boolean>()
    @JvmField val nameText = MutableLiveData<String>()
    /**
     * Validity flags start false, while text and error holders stay null until they are set.
     */
    val nameValid = MutableLiveData(false)
    @JvmField val nameError = MutableLiveData<String>()
    @JvmField val genderText = MutableLiveData<String>()
    val genderValid = MutableLiveData(false)
    @JvmField val genderError = MutableLiveData<String>()
    @JvmField val dateText = MutableLiveData<String>()
    val dateValid = MutableLiveData(false)
    @JvmField val dateError = MutableLiveData<String>()
    val cityText = MutableLiveData<String>()
    val cityValid = MutableLiveData(false)
    val cityError = MutableLiveData<String>()
    val countText = MutableLiveData<String>()
    val countError = MutableLiveData<String>()

    /**
     * The five holders are combined in list order, and the result is then joined with cityError
     * through ErrorCombiner.
     */
    val errorsFlow =
        combineWith(
            listOf<MutableLiveData<String>>(
                nameText,
                genderText,
                dateText,
                countText,
                countError
            ).combineList(),
            cityError,
            ErrorCombiner()
        )

    /**
     * The button starts DISABLED; onDialogConfirmed moves it to DEFAULT.
     */
    @JvmField val stage = MutableLiveData<ButtonState>(ButtonState.DISABLED)
    @JvmField val canContinue = MutableLiveData<Boolean>()

    /** Where the profile's request stands, and the message of a refusal that the dialog shows. */
    val status = MutableLiveData<Response.Status>()
    val errorMessage = MutableLiveData<String?>()

    /** The refusal's dialog was confirmed: the form may be sent again. */
    fun onDialogConfirmed() {
        errorMessage.value = null
        stage.value = ButtonState.DEFAULT
    }

    val interestOptions = listOf(
        "只是想上來買東西",
        "只是想上來賣東西",
        "我想買也想賣",
    )
    /**
     * The count ranges run from none through up to 20, 21–100 and 101–500 to over 500, so no count
     * falls in two entries.
     */
    val countOptions = listOf(
        "尚未擁有",
        "20 個以內",
        "21 ~ 100 個",
        "101 ~ 500 個",
        "超過 500 個",
    )

    init {
        // betaEnabled stays null until this coroutine sets it; a getConfig result that is not a
        // Config makes the cast throw.
        viewModelScope.launch {
            val config = repository.getConfig() as Config
            betaEnabled.value = config.isBeta
        }
    }

    class CreateProfileViewModelFactory(
        repository: AuthSessionManager
    ): ViewModelProvider.Factory {
        val repository: AuthRepository = repository

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // isAssignableFrom also accepts supertypes, so a request for ViewModel returns a
            // CreateProfileViewModel; any unrelated class throws.
            return if (modelClass.isAssignableFrom(CreateProfileViewModel::class.java)) {
                CreateProfileViewModel(repository) as T
            } else {
                throw IllegalArgumentException("Unable to construct CreateProfileViewModel")
            }
        }
    }
}
