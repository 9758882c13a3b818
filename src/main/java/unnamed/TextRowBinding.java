/*
 * Data binding for a LinearLayout row with three text views. invalidateAll and onObservedChange
 * set dirty bits, and applyBindings takes and clears them under the lock, then updates the root's
 * visibility.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class TextRowBinding extends TextRowBindingBase {
  public final LinearLayout root;
	public long dirtyFlags;
	/**
	 * Maps three view ids to slots 1 to 3 of the bound-view array; slot 0 is the root.
	 */
	public static final SparseIntArray viewIndices = new SparseIntArray();

    static {
        viewIndices.put(2131364128, 1);
        viewIndices.put(2131364129, 2);
        viewIndices.put(2131364130, 3);
    }

  public TextRowBinding(BindingComponentProvider bindingComponent, View view) {
        super(view, 1, bindingComponent);
        // -1 marks every bit dirty; invalidateAll at the end of the constructor replaces it with
        // 4.
        this.dirtyFlags = -1L;
        // ma[0] is the root; indices 1 to 3 follow viewIndices.
        Object[] ma = BaseViewHolder2.collectBoundViews(bindingComponent, view, 4, null, viewIndices);
        TextView firstText = (TextView) ma[1];
        TextView secondText = (TextView) ma[2];
        TextView thirdText = (TextView) ma[3];

        this.root = (LinearLayout)ma[0];
        this.root.setTag((Object)null);
        this.attachRoot(view);
        this.invalidateAll();
    }

  @Override
  public final void applyBindings() {
      long dirtyFlags;
      // The flags are copied and cleared under the lock, so changes that arrive during the update
      // set fresh bits for the next pass.
      synchronized(  this ) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags= 0;
      }
        // Any of bits 1, 2 or 4 (mask 7) sets visibility to 8, which is View.GONE. After
        // invalidateAll the flags are 4, and 4 & 7 = 4, so the root is hidden.
        long dirty = dirtyFlags &7;
        int visibility = 0;
        if(   dirty != 0L ) {
          registerObservable(0, null);
          if(dirty != 0L ) {
            dirtyFlags = (dirtyFlags | 8L);
          }

          visibility = 8;
      }

        if(   (dirtyFlags &(long)7) != 0L ) {
          this.root.setVisibility(visibility);
        }
    }

    @Override
    public final boolean hasPendingChanges() {
      synchronized(  this ) {
        // Reports pending work until applyBindings clears the bits.
        return this.dirtyFlags != 0L;
      }
    }

  @Override
  public final void invalidateAll() {
    synchronized(  this ) {
      this.dirtyFlags = 4L;
    }

    this.scheduleRebind();
  }

  @Override
  public final boolean onObservedChange(int localFieldId, int fieldId, Object value) {
    if(localFieldId == 0 ) {
      WatchedValue observed = (WatchedValue) value;
      if(fieldId == 0) {
        synchronized(this ) {
          // Bit 1 records a change of field 0 in observable slot 0; only this case returns true.
          this.dirtyFlags |= 1L;
          return true;
        }
      }
    }

    return false;
  }
}
