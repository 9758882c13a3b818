/*
 * rt7 subclass with no bindable variables whose one-word dirty state is guarded by the instance
 * lock. Three view IDs are mapped to indices 1 to 3 in a static table. The overrides clear, test
 * and set that state and reject every variable.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

public final class ViewBinding2 extends rt7 {
    /**
     * Keys are view resource IDs; values are 1, 2 and 3.
     */
    public static final SparseIntArray viewIdsByResId;
    /**
     * 0 means nothing pending. r sets it to 1 and k clears it.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdsByResId = sparseIntArray;
        sparseIntArray.put(R.id.rv_chat_items, 1);
        sparseIntArray.put(R.id.cl_chat_input, 2);
        sparseIntArray.put(R.id.cl_chat_options, 3);
    }

    @Override
    public final void k() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean p() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void r() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // w is called after the lock is released.
        w();
    }

    @Override
    public final boolean u(int i, int i2, Object obj) {
        // Returning false for every ID means no variable is accepted.
        return false;
    }

    public ViewBinding2(View view, int i, Object obj) {
        super(view, i, obj);
    }
}
