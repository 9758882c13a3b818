/*
 * Data binding for a section row. Setting the section marks it dirty and requests a rebind.
 * executeBindings then shows the title and hides the "more" view when the section's more text is
 * empty. dirtyFlags gathers changes under the object's monitor and is cleared at each binding
 * pass.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralverex.popchillapp.R;
import com.ralverex.popchillapp.data.models.home.SectionEvent;

public final class SectionEventBinding extends SectionEventBindingBase {
  public static final SparseIntArray sViewsWithIds;
  public long dirtyFlags;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvTitle, 3);
  }

  @Override
  public final void setSection(SectionEvent section) {
    this.section = section;
    synchronized (this) {
      // Bit 1 marks the section as changed and invalidateAll uses bit 2; binding runs when either
      // of the two low bits is set.
      dirtyFlags |= (long) 1;
    }
    notifyPropertyChanged(27);
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    SectionEvent section = this.section;
    long maskedFlags = dirtyFlags & 3L;
    int visibility = View.VISIBLE;
    String moreText = null;
    if (maskedFlags != 0L) {
      String titleText;
      if (section != null) {
        moreText = section.getMore();
        titleText = section.getTitle();
      } else {
        titleText = null;
      }
      boolean empty = TextUtils.isEmpty(moreText);
      if (maskedFlags != 0L) {
        // Bits 8 and 4 record which branch of the empty check was taken; only the two low bits
        // decide the view update below.
        dirtyFlags |= empty ? 8L : 4L;
      }
      if (empty) {
        visibility = View.GONE;
      }
      // moreText now carries the title into the setText call; the more text itself only sets the
      // visibility.
      moreText = titleText;
    }
    if ((dirtyFlags & 3L) != 0L) {
      this.moreView.setVisibility(visibility);
      TextViews.setText(this.titleView, moreText);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int index, Object value,
      int field) {
    return false;
  }

  public SectionEventBinding(DataBindingComponent bindingComponent, View root, RecyclerView recyclerView, TextView moreText, TextView titleText) {
    super(bindingComponent, root, recyclerView, moreText, titleText);
  }
}
