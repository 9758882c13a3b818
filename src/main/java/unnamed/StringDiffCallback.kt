/*
 * A RecyclerView diff callback that casts items to String and uses plain string equality for both
 * the identity and the content checks. A non-String item throws on the cast.
 */
package unnamed

import androidx.recyclerview.widget.DiffUtil

internal class StringDiffCallback : DiffUtil.ItemCallback<Any>() {

    override fun areItemsTheSame(
        oldItem: Any,
        newItem: Any
    ): Boolean = (oldItem as String) == (newItem as String)

    override fun areContentsTheSame(
        oldItem: Any,
        newItem: Any
    ): Boolean = (oldItem as String) == (newItem as String)
}
