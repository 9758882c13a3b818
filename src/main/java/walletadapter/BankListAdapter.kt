/*
 * Shows a list of Bank items as plain text rows built in code, with no layout file. submitList
 * hands new lists to ListAdapter, which uses DIFF to match rows by id and rebinds only rows whose
 * item no longer equals the old one. Each bind writes the row's text and replaces its click
 * listener.
 */
package walletadapter

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ralverex.popchillapp.data.models.wallet.Bank

/** The banks or branches to pick from, one row each (code and name); a tap hands the row's item to [onClickListener]. */
class BankListAdapter(private val onClickListener: OnClickListener) : ListAdapter<Bank, BankListAdapter.ViewHolder>(DIFF) {

    constructor(onClick: (Bank) -> Unit) : this(OnClickListener(onClick))

    class OnClickListener(val clickListener: (Bank) -> Unit) {
        fun onClick(bank: Bank) = clickListener(bank)
    }

    class ViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        /**
         * 16dp turned into pixels for the row padding: at density 2.0 that is 32 px, and toInt
         * drops any fraction.
         */
        val padding = (16 * parent.resources.displayMetrics.density).toInt()
        return ViewHolder(TextView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setPadding(padding, padding, padding, padding)
        })
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bank = getItem(position)
        holder.textView.text = "${bank.code} ${bank.name}"
        // Set on every bind, so a recycled row reports the bank it now shows rather than the one
        // it showed before.
        holder.textView.setOnClickListener { onClickListener.onClick(bank) }
    }

    companion object {
        val DIFF = object : DiffUtil.ItemCallback<Bank>() {
            // Rows match by id alone; a matching id with changed fields then goes to
            // areContentsTheSame.
            override fun areItemsTheSame(oldItem: Bank, newItem: Bank) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: Bank, newItem: Bank) = oldItem == newItem
        }
    }
}
