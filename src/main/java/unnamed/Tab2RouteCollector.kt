/*
 * Collects campaign events from the main view model for one home tab, handling each in order until
 * the flow ends.
 */
package unnamed

import com.ralverex.popchillapp.data.models.home.TabConfig
import kotlinx.coroutines.flow.collect

private suspend fun Tab2RouteCollector(
    flowSource: MainViewModel,
    viewModel: HomeComposeViewModel,
    tabConfig: TabConfig,
    visibleState: MutableState3<Boolean>
) {
    flowSource.campaignFlow.collect { event ->
        when (event) {
            is ProductChangeEvent.ProductSavedChanged -> {
                val enName = tabConfig.enName
                val productNo = event.productNo
                val isSaved = event.isSaved
                val homeRepository = viewModel.homeRepository
                // Preferences are updated first, then the tab section keyed by enName is patched
                // with the new saved flag for productNo.
                if (isSaved) {
                    homeRepository.preferences.addSavedProduct(productNo)
                } else {
                    homeRepository.preferences.removeSavedProduct(productNo)
                }
                viewModel.updateTabSection(
                    enName,
                    SectionSavedStateUpdater(productNo, isSaved)
                )
            }

            // ProductEventNone reloads the whole tab with the true flag, while ProductEventOther
            // only sets visibleState to true.
            ProductChangeEvent.ProductEventNone -> {
                viewModel.loadTab(tabConfig, true)
            }

            ProductChangeEvent.ProductEventOther -> {
                visibleState.value = true
            }

            else -> Unreachable.fail()
        }
    }
}
