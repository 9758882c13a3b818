/*
 * Shows a Compose screen of stores for one campaign tier, taken from the navigation argument. The
 * view model keeps the state across view re-creation, and a fetch starts only when the tier
 * changes or the state is not Loaded. The tier key is reported to the parent as a fragment result.
 */
package com.ralverex.popchillapp.ui.productlist.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs

import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.viewModel

import unnamed.AppGlobal
import unnamed.BadgeType
import unnamed.BaseScreenFragment
import unnamed.TierCampaignContent
import unnamed.TierCampaignStoresFragmentArgs
import unnamed.TierCampaignStoresViewModel
import unnamed.TierCampaignStoresUiState

class TierCampaignStoresFragment : BaseScreenFragment("TierCampaignStores") {
    val viewModel: TierCampaignStoresViewModel by viewModel()

    private val navArgs: TierCampaignStoresFragmentArgs by navArgs()

    /**
     * An unknown or missing campaignType falls back to FIVE_STARS.
     */
    val selectedTier: BadgeType
        get() =
            BadgeType.entries.firstOrNull { badge ->
                badge.key == navArgs.campaignType
            } ?: BadgeType.FIVE_STARS

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                TierCampaignContent(
                    page = this@TierCampaignStoresFragment
                )
            }
        }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.also { vm ->
            val tier = selectedTier
            val state = vm.uiState.value
            // 首次進入、切換 tier 或尚未成功載入時才重新載入
            if (vm.campaignType != tier || state !is TierCampaignStoresUiState.Loaded) {
                // The tier is recorded and the state reset to Loading before the fetch, so a
                // Loaded state from another tier is not shown while the new one loads.
                vm.campaignType = tier
                vm.uiState.value = TierCampaignStoresUiState.Loading
                vm.fetch(tier)
            }
        }
        // 將目前的 campaignType 回傳給上層
        viewLifecycleOwner.lifecycleScope.launch {
            // The key is sent again on every state emission, and nothing is sent while
            // campaignType is null.
            viewModel.uiState.collect {
                viewModel.campaignType?.let {
                    setFragmentResult(
                        AppGlobal.REQUEST_KEY,
                        bundleOf("campaignType" to it.key)
                    )
                }
            }
        }
    }
}
