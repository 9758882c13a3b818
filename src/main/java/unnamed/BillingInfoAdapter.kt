/*
 * Feeds a paged list of billing entries into a RecyclerView, with header rows shown as inflated
 * text views and billing rows bound through a data-binding layout. DiffUtil matches rows by id and
 * redraws them when their contents differ. The currency code is read from the cached locale
 * whenever a holder is created, and is then pushed into each billing row bound afterward. This
 * means onCreateViewHolder has to run before a row's currency is set.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.ralverex.popchillapp.data.models.wallet.BillingInfoUiModel

class BillingInfoAdapter(
    private val itemListener: BillingInfoViewHolder.BillingInfoItemListener
) : PagingDataAdapter<BillingInfoUiModel, RecyclerView.ViewHolder>(BillingInfoDiffCallback) {

    private var currencyCode: String? = null
    /**
     * Two items with the same id count as one row being updated, so a changed field with a kept id
     * redraws that row rather than removing and re-inserting it.
     */
    object BillingInfoDiffCallback : DiffUtil.ItemCallback<BillingInfoUiModel>() {
        override fun areItemsTheSame(
            oldItem: BillingInfoUiModel,
            newItem: BillingInfoUiModel
        ): Boolean = oldItem.id == newItem.id

        override fun areContentsTheSame(
            oldItem: BillingInfoUiModel,
            newItem: BillingInfoUiModel
        ): Boolean = oldItem == newItem
    }

    class BillingHeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        companion object {
            const val HEADER_VIEW_TYPE = 0
        }
    }

    override fun getItemViewType(position: Int): Int {
        // A null item, which is a position not yet loaded, maps to the billing row type 1 rather
        // than the header type.
        return when (getItem(position)) {
            is BillingInfoUiModel.Header -> BillingHeaderViewHolder.HEADER_VIEW_TYPE
            is BillingInfoUiModel.BillingInfoItem, null -> 1
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // currencyCode becomes null when getCurrentLocale returns null, and it is overwritten
        // every time a holder is created.
        currencyCode =
            ConfigCache(
                context = parent.context
            ).getCurrentLocale()
                ?.let { it.currency }

        return when (viewType) {
            BillingHeaderViewHolder.HEADER_VIEW_TYPE ->
                BillingHeaderViewHolder(
                    TextViewHolder.inflate(LayoutInflater.from(parent.context), parent, false)
                        .root
                )

            1 ->
                BillingInfoViewHolder(
                    BillingInfoItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )

            else -> throw ClassCastException("Unknown viewType $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Header holders get no data here; only billing rows are bound.
        when (holder) {
            is BillingInfoViewHolder -> {
                val item = getItem(position) as BillingInfoUiModel.BillingInfoItem
                // With itemCount 5, only position 4 gives true.
                val isLastPosition = itemCount == position + 1

                with(holder.binding) {
                    billingHistory = item.billingHistory
                    listener = itemListener
                    currency = currencyCode
                    // The last row hides its divider
                    divider.visibility = if (isLastPosition) View.GONE else View.VISIBLE
                }
            }
        }
    }
}
