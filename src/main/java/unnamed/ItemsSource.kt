/*
 * A flow that also exposes its items as a list.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

interface ItemsSource<T> : Flow<T> {
    val items: List<T>
}
