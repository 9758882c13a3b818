/*
 * Exposes a fixed list of selectable server domains as LiveData, seeded once per view model with
 * eight named base addresses, each built with false as its third argument.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.ralverex.popchillapp.data.models.app.Domain

class DomainListViewModel : BaseViewModel() {
    /**
     * The list is read-only, so a change means setting a whole new list.
     */
    val domains = MutableLiveData<List<Domain>>()

    /**
     * Assigning through value needs the main thread, so this view model must be constructed there.
     */
    init {
        domains.value = listOf(
            Domain("appdev", "https://appdev.app.example", false),
            Domain("api-dev-Alpha", "https://api-dev-alpha.app.example", false),
            Domain("api-dev-Bravo", "https://api-dev-bravo.app.example", false),
            Domain("api-dev-Charlie", "https://api-dev-charlie.app.example", false),
            Domain("api-dev-Delta", "https://api-dev-delta.app.example", false),
            Domain("api-dev-Echo", "https://api-dev-echo.app.example", false),
            Domain("api-app", "https://api-app.app.example", false),
            Domain("api-staging", "https://appstage.app.example", false),
        )
    }
}
