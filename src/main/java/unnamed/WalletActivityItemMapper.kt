/*
 * Suspend function object that wraps the given WalletActivity in an
 * ActivityUiModel.WalletActivityItem with no suspension point.
 */
package unnamed

import com.ralverex.popchillapp.data.models.wallet.ActivityUiModel
import com.ralverex.popchillapp.data.models.wallet.WalletActivity

class WalletActivityItemMapper : suspend (WalletActivity) -> ActivityUiModel {
    override suspend fun invoke(activity: WalletActivity): ActivityUiModel {
        return ActivityUiModel.WalletActivityItem(activity)
    }
}
