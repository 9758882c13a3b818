/*
 * Shows Locale entries in a RecyclerView through data-bound rows and diffs submitted lists by
 * country code. Each bound row gets its locale and the one shared click handler, which wraps a
 * LocaleSelectionCallback.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.NonNull
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.Locale

/**
 * [ListAdapter] for the list of [Locale]s.
 */
internal class LocaleListAdapter(
        val listener: LocaleClickHandler
) : ListAdapter<Locale, LocaleListAdapter.LocaleViewHolder>(LocaleDiffCallback()) {
    @NonNull
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LocaleViewHolder {
        return LocaleViewHolder(LocaleItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        ))
    }

    override fun onBindViewHolder(@NonNull bindingHolder: LocaleViewHolder, position: Int) {
        val locale: Locale = getItem(position)
        val binding: LocaleItemBinding = bindingHolder.binding
        binding.locale = locale
        binding.handler = listener
        // The label is the country name, a space, then the code, for example "France FR".
        binding.tvLocale.text = locale.countryName + " " + locale.countryCode
        // Applies the new binding variables at once, so a recycled row shows the new locale at
        // this point rather than on a later frame.
        binding.executePendingBindings()
    }

    class LocaleViewHolder(binding: LocaleItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val binding: LocaleItemBinding = binding
    }

    class LocaleDiffCallback : DiffUtil.ItemCallback<Locale>() {
        override fun areItemsTheSame(
            @NonNull oldItem: Locale,
            @NonNull newItem: Locale
        ): Boolean {
            // Identity is the country code, so two entries with the same code are treated as the
            // same item.
            return oldItem.countryCode == newItem.countryCode
        }

        override fun areContentsTheSame(
            @NonNull oldItem: Locale,
            @NonNull newItem: Locale
        ): Boolean {
            // Content equality rests on hashCode, so entries whose hashes match are not rebound.
            return oldItem.hashCode() == newItem.hashCode()
        }
    }

    class LocaleClickHandler(callback: LocaleSelectionCallback) {
        val handler: LocaleSelectionCallback = callback
    }
}
