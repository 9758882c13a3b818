package home

import androidx.lifecycle.asFlow
import com.ralverex.popchillapp.data.models.home.TabConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.collectLatest
import unnamed.ApiOutcome
import unnamed.GetConfigWithEndPointFunction
import unnamed.HomeViewModel
import unnamed.ResultHandler
import kotlin.coroutines.Continuation

/**
 * Loads the sections of every home tab, each filled from its own endpoint, into uiState, again whenever the tabs or refreshFlag
 * change; a tab that fails keeps what it showed and the error is reported.
 */
class HomeLoadJob(private val viewModel: HomeViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.refreshFlag.combine(viewModel.tabConfigs.asFlow()) { _, tabs -> tabs as List<TabConfig>? }.collectLatest { tabs ->
            // Tabs that could not be loaded (null) leave nothing to load.
            if (tabs == null) return@collectLatest
            viewModel.isLoading.value = true
            for (tab in tabs) {
                when (val result = GetConfigWithEndPointFunction(viewModel.eventRepository, tab.apiEndPoint)()) {
                    is ApiOutcome.Success -> {
                        // Each section is numbered in its tab and filled from its own endpoint before it shows.
                        result.data.sections.forEachIndexed { index, section ->
                            section.index = index
                            viewModel.eventRepository.loadSectionContent(section)
                        }
                        viewModel.uiState.value = viewModel.uiState.value.orEmpty() + (tab.enName to result.data.sections)
                    }
                    is ApiOutcome.Failure -> ResultHandler.onResultDefault(viewModel, result.error, result.message)
                }
            }
            viewModel.isLoading.value = false
        }
    }
}
