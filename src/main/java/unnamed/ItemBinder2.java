/*
 * Binds one item at a given adapter position onto a view.
 */
package unnamed;

import android.view.View;

public interface ItemBinder2<T> {
    void bind(View view, int position, T item);
}
