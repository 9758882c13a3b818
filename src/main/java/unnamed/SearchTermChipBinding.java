/*
 * Data binding for one search-term chip that shows the term's title and colours it by highlight
 * state. Setting a variable marks a dirty bit and requests a rebind, and executeBindings later
 * clears the bits and updates only what they cover: 0x1 for the term, 0x2 for the view state, 0x4
 * for a full refresh. Clicks are routed through a numbered ClickListener back to onClick, which
 * hands the term to the view state's action.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.content.res.ColorStateList;
import android.view.View;

import com.google.android.material.chip.Chip;
import com.ralverex.popchillapp.R;
import com.ralverex.popchillapp.data.models.search.product.SearchTerm;

public final class SearchTermChipBinding extends SearchTermBinding implements ClickListener.ClickHandler {
  public final Chip mboundView0;

  public final ClickListener mCallback1;

  /**
   * Starts with every bit set so nothing is treated as clean before the constructor's
   * invalidateAll resets it.
   */
  public long mDirtyFlags = -1L;

  public SearchTermChipBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
  }

  private SearchTermChipBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(root, 0, bindingComponent);
    mboundView0 = (Chip) bindings[0];
    mboundView0.setTag(null);
    setRootTag(root);
    // Callback id 1 is created before invalidateAll so the first binding pass has a listener to
    // attach.
    mCallback1 = new ClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public final void bindViewState(SearchState searchState) {
    this.mViewState = searchState;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(74);
    requestRebind();
  }

  @Override
  public final void bindSearchTerm(SearchTerm searchTerm) {
    this.mSearchTerm = searchTerm;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(102);
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // 74 is the view-state variable and 102 the search term; any other id is reported as unknown
    // by returning false.
    if (variableId == 74) {
      bindViewState((SearchState) variable);
    } else if (variableId == 102) {
      bindSearchTerm((SearchTerm) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public final void onClick(int id) {
    // localize variables for thread safety
    SearchState searchState = this.mViewState;
    SearchTerm searchTerm = this.mSearchTerm;
    // With no view state the click does nothing. The term is passed on even when null.
    if (searchState != null) {
        searchState.onClickAction.invoke(searchTerm);
    }
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    // localize variables for thread safety
    SearchTerm searchTerm = this.mSearchTerm;
    // Only term changes (0x1) or a full refresh (0x4) touch the views. For example, after
    // bindSearchTerm the flags are 0x1 and 0x1 & 0x5 = 1, so the chip is updated. After
    // bindViewState alone they are 0x2 and the mask gives 0, because the view state is read only
    // on click.
    long searchTermDirty = dirtyFlags & 0x5L;
    Boolean searchTermIsHighlighted = null;
    String searchTermTitle = null;
    int strokeColor;
    int textColor;

    if (searchTermDirty != 0L) {
        if (searchTerm != null) {
            searchTermTitle = searchTerm.getTitle();
            searchTermIsHighlighted = searchTerm.isHighlighted();
        } else {
            searchTermTitle = null;
        }
        // A null term or a null highlight flag unboxes to false, so such a chip gets the
        // non-highlighted stroke and text colours.
        boolean highlighted = ViewDataBinding.safeUnbox(searchTermIsHighlighted);
        if (searchTermDirty != 0L) {
            dirtyFlags |= highlighted ? 0x50L : 0x28L;
        }
        strokeColor = highlighted ? ViewDataBinding.getColorFromResource(mboundView0, R.color.misc_blue_medium) : ViewDataBinding.getColorFromResource(mboundView0, 2131099675);
        textColor = highlighted ? ViewDataBinding.getColorFromResource(mboundView0, R.color.misc_blue_medium) : ViewDataBinding.getColorFromResource(mboundView0, R.color.order_details_contact_enabled);
    } else {
        strokeColor = 0;
        textColor = 0;
    }
    // The click listener is attached only on a full refresh, which the constructor triggers once;
    // later variable changes leave it in place.
    if ((dirtyFlags & 0x4L) != 0L) {
        this.mboundView0.setOnClickListener(mCallback1);
    }
    // batch finished
    if ((dirtyFlags & 0x5L) != 0L) {
        // The title, text colour and stroke colour are written together, so they always match the
        // same term.
        TextViews.setText(this.mboundView0, searchTermTitle);
        this.mboundView0.setTextColor(textColor);
        this.mboundView0.setChipStrokeColor(ColorStateList.valueOf(strokeColor));
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        // Any bit still set means a binding pass has not yet consumed a change.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Assignment rather than OR discards other pending bits, because the full-refresh bit
        // already makes every view update run.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so field changes never trigger a rebind.
    return false;
  }
}
