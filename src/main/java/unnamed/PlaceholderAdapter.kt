/*
 * Adapter contract in which only the item count and the composable binding must be written;
 * lookups default to not found (-1 or null), and placeholders wrap their position.
 */
package unnamed

import androidx.compose.runtime.Composable

interface PlaceholderAdapter {
    fun getItemCount(): Int
    fun getPosition(item: Any?): Int {
        return -1
    }

    fun getItem(position: Int): Any? {
        return null
    }

    fun createPlaceholder(position: Int): Any {
        return Placeholder(position)
    }

    @Composable
    fun bindView(position: Int, item: Any?)
}
