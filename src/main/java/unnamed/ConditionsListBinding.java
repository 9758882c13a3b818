/*
 * Data binding for a layout with a conditions RecyclerView and an included bottom-sheet header.
 * Setters and field-change callbacks set bits in dirtyFlags under a lock and request a rebind.
 * executeBindings then reads and clears those bits, submits the view model's conditions list to
 * the ConditionAdapter, sets the header title from query when the query bit is set, and always
 * runs the header's pending bindings. The conditions LiveValue is registered as observed field 1,
 * so its changes come back through onFieldChange.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.ralverex.popchillapp.data.models.product.Condition;

import java.util.List;

public final class ConditionsListBinding extends ConditionsListLayoutBinding {
  /**
   * Table of included layouts for the five bound views, filled in the static block below.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
  public static final SparseIntArray sViewsWithIds;
  /**
   * Pending-change bits: 0x1 header, 0x2 conditions value, 0x4 query, 0x8 view model, 0x10 set by
   * invalidateAll. Every read and write is inside synchronized(this).
   */
  public long dirtyFlags;

  static {
    String[] layouts = {"layout_bottomsheet_header"};
    // Registers the bottom-sheet header as an included layout at index 3 under slot 1.
    sIncludes.setIncludes(1, new int[]{3}, new int[]{2131558627}, layouts);
    sViewsWithIds = new SparseIntArray();
    // Maps one view id to binding index 4 so that view can be found without a bound variable.
    sViewsWithIds.put(2131364332, 4);
  }

  public ConditionsListBinding(DataBindingComponent bindingComponent, View root,
      RecyclerView recyclerView, BottomSheetViewModel header, TextView headerTextView) {
    super(bindingComponent, root, recyclerView, header, headerTextView);
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    // Snapshot and clear the bits in one locked step, so a change flagged while binding runs stays
    // set for the next pass.
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    String query = this.query;
    ListProductViewModel viewModel = this.viewModel;
    // 0x14 keeps the query (0x4) and invalidate-all (0x10) bits. 0x1a keeps conditions (0x2), view
    // model (0x8) and 0x10. For example, after only setViewModel, dirtyFlags 0x8 gives
    // conditionsFlags 0x8 and queryFlags 0, so only the list is rebound.
    long queryFlags = 0x14L & dirtyFlags;
    long conditionsFlags = dirtyFlags & 0x1aL;
    List viewModelConditionsGetValue = null;
    if (conditionsFlags != 0L) {
      LiveValue<List<Condition>> viewModelConditions = null;
      if (viewModel != null) {
        // read viewModel.conditions
        viewModelConditions = viewModel.conditions;
      }
      // Called even when there is no view model, so the observed field 1 always follows the
      // current conditions LiveValue.
      updateLiveDataRegistration(1, viewModelConditions);
      if (viewModelConditions != null) {
        viewModelConditionsGetValue = viewModelConditions.getValue();
      }
    }
    if (conditionsFlags != 0L) {
      // The adapter is cast to ConditionAdapter. A null list submits nothing and leaves the
      // adapter's current list in place.
      ListAdapter adapter = (ConditionAdapter) this.recyclerView.getAdapter();
      if (viewModelConditionsGetValue != null) {
        adapter.submitList(viewModelConditionsGetValue);
      }
    }
    if (queryFlags != 0L) {
      header.setTitle(query);
    }
    // Runs on every pass, whatever the flags, so header changes are applied too.
    header.executePendingBindings();
  }
    @Override
    public final boolean hasPendingBindings() {
      synchronized (this) {
          if (dirtyFlags != 0L) {
              return true;
          }
      }
      if (header.hasPendingBindings()) {
          return true;
      }
      return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
        // Assigns rather than ORs: any pending bits are replaced by 0x10, which both masks in
        // executeBindings include.
        this.dirtyFlags = 0x10L;
    }
    header.invalidateAll();
    requestRebind();
  }
  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    // Field 0 is the header and field 1 the conditions LiveValue. Returning true marks the binding
    // as needing a rebind; unknown fields return false.
    switch (localFieldId) {
      case 0 :
        return onChangeHeader((BottomSheetViewModel) object, fieldId);
      case 1 :
        return onChangeViewModelConditions((ObservableField) object, fieldId);
    }
    return false;
  }
  private boolean onChangeHeader(BottomSheetViewModel header, int fieldId) {
    // Only property id 0 of the header counts as a change.
    if (fieldId == 0) {
      synchronized(this) {
        this.dirtyFlags |= 0x1L;
      }
      return true;
    }
    else {
      return false;
    }
  }
  private boolean onChangeViewModelConditions(ObservableField conditions, int fieldId) {
    // Only property id 0 of the conditions field sets the 0x2 bit.
    if (fieldId == 0) {
      synchronized(this) {
        this.dirtyFlags |= 0x2L;
      }
      return true;
    }
    else {
      return false;
    }
  }
  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included header gets the same owner, so its own LiveData bindings follow the same
    // lifecycle.
    header.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final void setQuery(String Query) {
   // The field is written before the bit is set, so the rebind that follows reads the new query.
   this.query = Query;
    synchronized(this) {
      this.dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(128);
    requestRebind();
  }
    @Override
    public final void setViewModel(ListProductViewModel ViewModel) {
        // The new view model's conditions take effect on the next executeBindings, through the 0x8
        // bit in the 0x1a mask.
        this.viewModel = ViewModel;
        synchronized(this) {
            this.dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(140);
        requestRebind();
    }
}
