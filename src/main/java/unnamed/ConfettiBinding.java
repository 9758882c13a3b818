/*
 * Binding for a confetti layout with no bound variables or observed fields. The static table maps
 * seven view ids to indexes 1 to 7 for view lookup. invalidateAll sets bit 0x1 and requests a
 * rebind, and executeBindings only clears the flags. onFieldChange therefore always returns false.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;

import nl.dionsegijn.konfetti.xml.KonfettiView;

public final class ConfettiBinding extends ConfettiLayoutBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * Only bit 0x1 is ever set, by invalidateAll; every access is under synchronized(this).
   */
  public long dirtyFlags;

  static {
    sViewsWithIds.put(2131362321, 1);
    sViewsWithIds.put(2131362320, 2);
    sViewsWithIds.put(2131362319, 3);
    sViewsWithIds.put(2131362322, 4);
    sViewsWithIds.put(2131362323, 5);
    sViewsWithIds.put(2131362260, 6);
    sViewsWithIds.put(2131363009, 7);
  }

  public ConfettiBinding(DataBindingComponent bindingComponent, View root, MaterialButton button,
      ChipGroup chipGroup, KonfettiView konfettiView) {
    super(bindingComponent, root, button, chipGroup, konfettiView);
  }

  /**
   * With nothing to bind, a pass only clears the pending bit.
   */
  @Override
  public final void executeBindings() {
    synchronized(this) {
        this.dirtyFlags = 0L;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        this.dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (this.dirtyFlags != 0L) {
            return true;
        }
    }
    return false;
}

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    return false;
  }
}
