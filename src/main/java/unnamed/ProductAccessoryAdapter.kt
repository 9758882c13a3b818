/*
 * Shows accessories in a RecyclerView and applies list updates by diffing. Each row is inflated
 * from ItemAccessoryBinding, then given its accessory and the shared callbacks, and its bindings
 * are applied at once.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ralverex.popchillapp.data.models.product.Accessory

class ProductAccessoryAdapter(
	private val callbacks: AccessoryCallbacks
) : ListAdapter<Accessory, ProductAccessoryAdapter.AccessoryViewHolder>(ProductAccessoryAdapter.AccessoryDiffCallback()) {

	class AccessoryDiffCallback : DiffUtil.ItemCallback<Accessory>() {
		/**
		 * Two rows are the same item when their ids match.
		 */
		override fun areItemsTheSame(oldItem: Accessory, newItem: Accessory): Boolean =
			oldItem.id == newItem.id

		/**
		 * Only isSelected is compared, so a diff rebinds a row only when its selection state
		 * changes.
		 */
		override fun areContentsTheSame(oldItem: Accessory, newItem: Accessory): Boolean =
			oldItem.isSelected == newItem.isSelected
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AccessoryViewHolder {
		// The row is not attached to the parent here; RecyclerView attaches it itself.
		val binding = ItemAccessoryBinding.inflate(
			LayoutInflater.from(parent.context),
			parent,
			false
		)
		return AccessoryViewHolder(binding)
	}

	override fun onBindViewHolder(holder: AccessoryViewHolder, position: Int) {
		val accessory = getItem(position)
		holder.binding.bindAccessory(accessory)
		holder.binding.bindOption(callbacks)
		// Applies the bindings now rather than on the next frame, so a recycled row does not
		// briefly show the previous accessory.
		holder.binding.executePendingBindings()
	}

	/**
	 * Holds one binder, which is passed unchanged to every row.
	 */
	class AccessoryCallbacks(val binder: AccessoryBinder)

	class AccessoryViewHolder(val binding: ItemAccessoryBinding) : RecyclerView.ViewHolder(binding.root)
}
