/*
 * Holds SparseEntry objects keyed by int in an Android SparseArray, which stores the keys without
 * boxing.
 */
package unnamed;

import android.util.SparseArray;

public final class SparseStore {

    public final SparseArray<SparseEntry> entries = new SparseArray<>();
}
