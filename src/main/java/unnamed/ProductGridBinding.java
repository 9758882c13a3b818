/*
 * Binding for a layout with two included child bindings, brandSeriesBinding and typeInfoBinding.
 * Pending changes are bits in dirtyFlags, read and written under this instance's lock: bit 1 marks
 * typeInfo changes, bit 2 marks brandSeries changes, and 8 marks a full refresh. k clears the
 * bits, p reports whether this binding or either child has work, r marks everything and calls w(),
 * and z passes the owner down to both children.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.ralverex.popchillapp.R;

public final class ProductGridBinding extends SearchProductsBinding {
  public static final x7m.d INCLUDES;

  public static final SparseIntArray VIEW_IDS;

  public long dirtyFlags;

  static {
    // Size 20 covers indices 0 through 19, the highest index used below.
    x7m.d includedLayouts = new x7m.d(20);
    INCLUDES = includedLayouts;
    // Slot 1 holds two includes at indices 2 and 3; the index, layout and tag arrays line up by
    // position.
    includedLayouts.a(1, new int[]{2,3},new int[]{R.layout.layout_filter_sub,R.layout.fragment_product_grid},new String[]{"layout_filter_sub","fragment_product_grid"});
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.applyI, 4);
    VIEW_IDS.put(R.id.title_tv, 5);
    VIEW_IDS.put(R.id.product_count_tv, 6);
    VIEW_IDS.put(R.id.clear_button, 7);
    VIEW_IDS.put(R.id.cancel_button, 8);
    VIEW_IDS.put(R.id.apply_button, 9);
    VIEW_IDS.put(R.id.blankView, 10);
    VIEW_IDS.put(R.id.applyB, 11);
    VIEW_IDS.put(R.id.empty_tv, 12);
    VIEW_IDS.put(R.id.product_list_wrapper, 13);
    VIEW_IDS.put(R.id.grid_empty_desc_tv, 14);
    VIEW_IDS.put(R.id.shop_field, 15);
    VIEW_IDS.put(R.id.shop_arrow_iv, 16);
    VIEW_IDS.put(R.id.grid_rv, 17);
    VIEW_IDS.put(R.id.text_empty_tv, 18);
    VIEW_IDS.put(R.id.text_empty_desc_tv, 19);
  }

  @Override
  public final void k() {
    synchronized (this) {
      this.dirtyFlags = 0L;
    }
    brandSeriesBinding.l();
    typeInfoBinding.l();
  }

  @Override
  public final boolean p() {
    synchronized (this) {
      // The lock is released before the children are asked, so their p() calls run without this
      // binding's lock.
      if (dirtyFlags != 0L) {
        return true;
      }
    }
    if (brandSeriesBinding.p()) {
      return true;
    }
    if (typeInfoBinding.p()) {
      return true;
    }
    return false;
  }

  @Override
  public final void r() {
    synchronized (this) {
      // Assignment rather than OR drops bits 1 and 2 before both children are refreshed and w() is
      // called.
      this.dirtyFlags = 8L;
    }
    brandSeriesBinding.r();
    typeInfoBinding.r();
    w();
  }

  @Override
  public final boolean u(int bitOffset, int value, final Object self) {
    // Offset 0 sets bit 1 and offset 1 sets bit 2, in both cases only when value is 0. For
    // example, dirtyFlags 8 with u(1, 0, x) becomes 10. Any other input returns false.
    if (bitOffset != 0) {
      if (bitOffset == 1) {
        BrandSeriesIncludedBinding brandSeries = (BrandSeriesIncludedBinding) self;
        if (value == 0) {
          synchronized (this) {
            dirtyFlags |= 2L;
            return true;
          }
        }
      }
    } else {
      TypeInfoIncludedBinding typeInfo = (TypeInfoIncludedBinding) self;
      if (value == 0) {
        synchronized (this) {
          dirtyFlags |= 1L;
          return true;
        }
      }
    }
    return false;
  }

  @Override
  public final void z(rwa owner) {
    super.z(owner);
    brandSeriesBinding.z(owner);
    typeInfoBinding.z(owner);
  }

  public ProductGridBinding(px4 bindingComponent, View root,
      ImageButton applyB, LinearLayout applyI, View blankView, EditText shopField,
      ImageView shopArrowIv, BrandSeriesIncludedBinding brandSeriesBinding, TypeInfoIncludedBinding typeInfoBinding,
      LinearLayout gridRv, LinearLayout emptyTv, TabLayout textEmptyTv, MaterialToolbar cancelButton) {
    super(bindingComponent, root, applyB, applyI, blankView, shopField, shopArrowIv, brandSeriesBinding, typeInfoBinding, gridRv, emptyTv, textEmptyTv, cancelButton);
  }
}
