/*
 * Binding for a layout that includes one header binding, which is kept in container and cast to
 * BottomSheetViewModel on each use. dirtyFlags holds bit 1 for header changes and 2 for a full
 * refresh, and is always accessed under this instance's lock. k, p and r each act on this
 * binding's bits first and then on the header.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import com.ralverex.popchillapp.R;

public final class SheetHeaderBinding extends AbstractContainerView {
  public static final x7m.d INCLUDES;

  public static final SparseIntArray VIEW_IDS;

  public long dirtyFlags;

  static {
    // Size 3 covers the root at 0, the header include at 1 and scrollable_content at 2.
    x7m.d includedLayouts = new x7m.d(3);
    INCLUDES = includedLayouts;
    includedLayouts.a(0, new int[]{1},new int[]{R.layout.layout_bottomsheet_header},new String[]{"layout_bottomsheet_header"});
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.scrollable_content, 2);
  }

  @Override
  public final void k() {
    synchronized (this) {
      this.dirtyFlags = 0L;
    }
    ((BottomSheetViewModel) this.container).l();
  }

  @Override
  public final boolean p() {
    synchronized (this) {
      if (dirtyFlags != 0L) {
        return true;
      }
    }
    if (((BottomSheetViewModel) this.container).p()) {
      return true;
    }
    return false;
  }

  @Override
  public final void r() {
    synchronized (this) {
      this.dirtyFlags = 2L;
    }
    ((BottomSheetViewModel) this.container).r();
    w();
  }

  @Override
  public final boolean u(int bitOffset, int value, final Object self) {
    // Only offset 0 with value 0 sets bit 1 and returns true.
    if (bitOffset == 0) {
      BottomSheetViewModel header = (BottomSheetViewModel) self;
      if (value == 0) {
        synchronized (this) {
          dirtyFlags |= 1L;
          return true;
        }
      }
    }
    return false;
  }

  public SheetHeaderBinding(px4 bindingComponent,
                        View root, BottomSheetViewModel viewModel) {
    super(bindingComponent, root, viewModel);
  }
}
