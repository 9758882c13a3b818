/*
 * Packs three unrelated callbacks into one two-argument function picked by kind: 0 runs a
 * ComposableBlock's content, 1 composes the quick sale screen inside a scaffold, and any other
 * kind logs a home block click for a Tab2Fragment and then navigates. Each branch casts the
 * arguments to what its caller must pass.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.ralverex.popchillapp.ui.feeds.Tab2Fragment
import com.ralverex.popchillapp.ui.user.views.MyQuickSaleFragment
import kotlin.jvm.functions.Function2

class ComposeActionLambda : Function2<Any?, Any?, Any?> {
    val kind: Int
    val target: Any

    constructor(target: ComposableBlock, kind: Int) {
        // kind is forced to 0 whatever is passed, so a ComposableBlock always takes the first
        // branch.
        this.kind = 0
        this.target = target
    }

    constructor(target: Fragment, kind: Int) {
        this.kind = kind
        this.target = target
    }

    @OptIn(InternalComposeApi::class)
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            0 -> {
                val composer = p1 as Composer
                (target as ComposableBlock).content(ChangedFlags.update(1), composer)
                Unit
            }
            1 -> {
                val fragment = target as MyQuickSaleFragment
                val composer = p1 as Composer
                val changed = p2 as Int
                // For changed = 2 the second argument is false; for 0, 1 or 3 it is true.
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val context = composer.consume(LocalContext)
                    ComposeScaffold.wrap(
                        false,
                        ComposableLambdas.remember(1943013643, QuickSaleContent(fragment, context), composer),
                        composer,
                        48
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            else -> {
                val fragment = target as Tab2Fragment
                val navController = p1 as String
                val idx = p2 as Int?
                val itemState = fragment.viewModel.homeState.state.value as HomeUiState
                val block = fragment.tabConfig.enName

                // A null idx becomes -1, for which getOrNull gives null, so nothing is logged; a
                // missing tab or section list does the same.
                itemState.tabsState[block]?.sections?.getOrNull(idx ?: -1)?.let { block_item ->
                    if (block_item.component == "closet_promote") {
                        // Promote sections log a fixed name and position, with the string itself
                        // as createdBy.
                        Analytics.logHomeBlocksClick(
                            blockName = "closet-promote",
                            itemId = idx?.toString() ?: "",
                            createdBy = navController,
                            blockPosition = "0",
                            parentBlock = block
                        )
                    } else {
                        var blockName = block_item.block ?: ""
                        // For example, event_user_collection is logged as
                        // event_user_collection_content.
                        if (blockName == "event_user_collection") {
                            blockName = "${blockName}_content"
                        }
                        // A null users list or no matching userName gives -1, which leaves
                        // createdBy and position empty; a match at index 2 gives position "2" and
                        // that user's id.
                        val userIdx = block_item.users?.indexOfFirst {
                            it.userName == navController
                        } ?: -1
                        val createdBy = block_item.users?.getOrNull(userIdx)?.let { user -> user.userId.toString() } ?: ""
                        val itemId = idx?.toString() ?: ""
                        val position = if (userIdx >= 0) userIdx.toString() else ""
                        Analytics.logHomeBlocksClick(
                            blockName = blockName,
                            itemId = itemId,
                            createdBy = createdBy,
                            blockPosition = position,
                            parentBlock = block
                        )
                    }
                }
                // Navigation runs whether or not a click was logged.
                CoroutineLauncher.navigate(
                    fragment.findNavController(),
                    UserNavDirections.create(0, 4093, navController)
                )
                Unit
            }
        }
    }
}
