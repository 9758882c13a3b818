/*
 * Binds a brand-series header screen's views to a ProductList2ViewModel. It watches three LiveData
 * values (series info, series list and type info) and two included child layouts, and records each
 * change as a bit in dirtyFlags. Setters and change callbacks only set bits and ask for a rebind.
 * executeBindings later takes a snapshot of the bits, clears them, reads the current values and
 * updates only the views whose inputs changed. The included filter and product-grid bindings share
 * this binding's lifecycle owner, are invalidated with it and are flushed at the end of each
 * binding pass.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.ralverex.popchillapp.data.models.product.list.BrandSeries;
import com.ralverex.popchillapp.data.models.product.list.BrandSeriesInfo;
import com.ralverex.popchillapp.data.models.product.list.TypeInfo;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.List;

public final class BrandSeriesHeaderBinding extends ProductList2Binding {

  /**
   * Sized for the 28 view slots that mapBindings fills from the root view.
   */
  public static final BindingUtils.IncludedLayouts INCLUDED_LAYOUTS = new BindingUtils.IncludedLayouts(28);
  public static final SparseIntArray VIEW_IDS;
  static {
    String[] layoutNames = new String[]{"layout_filter_sub", "fragment_product_grid"};
    // Slot 10 hosts two included layouts whose bindings fill slots 11 and 12 of the array.
    INCLUDED_LAYOUTS.setIncludes(10, new int[]{11, 12}, new int[]{2131558650, 2131558571}, layoutNames);
    VIEW_IDS = new SparseIntArray();
    // Views found by resource id go into slots 13 to 27; each slot number is an index into the
    // bindings array passed to the private constructor.
    VIEW_IDS.put(2131362801, 13);
    VIEW_IDS.put(2131363899, 14);
    VIEW_IDS.put(2131362390, 15);
    VIEW_IDS.put(2131362098, 16);
    VIEW_IDS.put(2131362338, 17);
    VIEW_IDS.put(2131363037, 18);
    VIEW_IDS.put(2131363070, 19);
    VIEW_IDS.put(2131363155, 20);
    VIEW_IDS.put(2131363156, 21);
    VIEW_IDS.put(2131362820, 22);
    VIEW_IDS.put(2131363754, 23);
    VIEW_IDS.put(2131363811, 24);
    VIEW_IDS.put(2131363813, 25);
    VIEW_IDS.put(2131363816, 26);
    VIEW_IDS.put(2131363815, 27);
  }

  public final View dividerFirst;
  public final View dividerSecond;
  /**
   * Bit set of pending updates: 1 is series info, 8 the series list, 16 type info, 2 and 4 the
   * included bindings, 32 a new view model and 64 a full invalidation. The initial -1 sets every
   * bit until the constructor's invalidateAll replaces it with 64.
   */
  public long dirtyFlags = -1L;

  public BrandSeriesHeaderBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings runs once here, so the same array feeds both the superclass fields and the
    // divider fields assigned afterwards.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 28, INCLUDED_LAYOUTS, VIEW_IDS));
  }

  private BrandSeriesHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (AppBarLayout) bindings[16],
            (RecyclerView) bindings[5], (TextView) bindings[4], (ShapeableImageView) bindings[22], (ConstraintLayout) bindings[18], (BrandSeriesIncludedBinding) bindings[11], (TypeInfoIncludedBinding) bindings[12], (LinearLayout) bindings[20], (ConstraintLayout) bindings[21], (LinearLayout) bindings[10], (TabLayout) bindings[23], (MaterialToolbar) bindings[14], (TextView) bindings[3], (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[9], (TextView) bindings[8]);
    this.seriesList.setTag((Object)null);
    this.followButton.setTag((Object)null);
    // Each included binding is told which binding contains it; the null checks cover slots that
    // mapBindings left empty.
    if (this.filterLayout != null) {
      this.filterLayout.containingBinding = this;
    }
    if (this.productGridLayout != null) {
      this.productGridLayout.containingBinding = this;
    }
    this.filterContainer.setTag((Object)null);
    ((LinearLayout) bindings[0]).setTag((Object)null);
    this.dividerFirst = (View) bindings[6];
    this.dividerFirst.setTag((Object)null);
    this.dividerSecond = (View) bindings[7];
    this.dividerSecond.setTag((Object)null);
    this.followerText.setTag((Object)null);
    this.nameText.setTag((Object)null);
    this.productCountText.setTag((Object)null);
    this.descriptionText.setTag((Object)null);
    this.seriesNameText.setTag((Object)null);
    // invalidateAll comes last, after every field is assigned, because it touches the child
    // bindings and schedules the first full pass.
    this.setRootTag(root);
    this.invalidateAll();
  }

  /**
   * Sets only bit 32, which every value mask below includes, so the next pass re-reads all three
   * LiveData values from the new model and registers observers on them.
   */
  @Override
  public final void setViewModel(ProductList2ViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      this.dirtyFlags |= 32L;
    }

    this.notifyPropertyChanged(140);
    this.requestRebind();
  }

  /**
   * Copies and clears dirtyFlags under the lock, so bits set by another thread during the pass
   * cause a later pass instead of being lost. The local copy may gain extra bits (2048, 4096,
   * 1280, 640) that never reach the field.
   */
  @Override
  public final void executeBindings() {
    long dirty;
    synchronized (this) {
      dirty = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }

    ProductList2ViewModel model = this.viewModel;
    boolean hideList = true;
    Integer productCount;
    Boolean following;
    boolean listIsNull;
    List list;
    Integer follower;
    String name;
    String description;
    String seriesName;
    // The labelled block collects the values for this pass; leaving it by break keeps the
    // type-info values, while falling out of it clears them.
    bindValues: {
      // Mask 121 is bits 1, 8, 16, 32 and 64, which covers every input that feeds a bound view.
      if ((dirty & 121L) != 0L) {
        // Mask 97 (bits 1, 32, 64) limits the series-info read to passes where that LiveData
        // changed or the model was replaced or invalidated.
        if ((dirty & 97L) != 0L) {
          MutableLiveData<BrandSeriesInfo> seriesInfoData;
          if (model != null) {
            seriesInfoData = model.seriesInfo;
          } else {
            seriesInfoData = null;
          }

          // Registers in slot 0, the localFieldId that onFieldChange maps back to bit 1.
          this.updateLiveDataRegistration(0, seriesInfoData);

          BrandSeriesInfo seriesInfo;
          if (seriesInfoData != null) {
            seriesInfo = seriesInfoData.getValue();
          } else {
            seriesInfo = null;
          }

          if (seriesInfo != null) {
            seriesName = seriesInfo.getSeriesName();
            description = seriesInfo.getDescription();
          } else {
            description = null;
            seriesName = null;
          }
        } else {
          description = null;
          seriesName = null;
        }

        // Mask 104 (bits 8, 32, 64) covers the series list; slot 3 maps back to bit 8.
        long listDirty = dirty & 104L;
        if (listDirty != 0L) {
          MutableLiveData<List<BrandSeries>> listData;
          if (model != null) {
            listData = model.brandSeriesList;
          } else {
            listData = null;
          }

          this.updateLiveDataRegistration(3, listData);

          if (listData != null) {
            list = listData.getValue();
          } else {
            list = null;
          }

          // Bit 4096 marks a null list and bit 2048 a non-null one; only 2048 later allows isEmpty
          // to be called.
          listIsNull = list == null;
          if (listDirty != 0L) {
            if (listIsNull) {
              dirty |= 4096L;
            } else {
              dirty |= 2048L;
            }
          }
        } else {
          list = null;
          listIsNull = false;
        }

        // Mask 112 (bits 16, 32, 64) covers type info; slot 4 maps back to bit 16.
        if ((dirty & 112L) != 0L) {
          MutableLiveData<TypeInfo> typeInfoData;
          if (model != null) {
            typeInfoData = model.typeInfo;
          } else {
            typeInfoData = null;
          }

          this.updateLiveDataRegistration(4, typeInfoData);

          TypeInfo typeInfo;
          if (typeInfoData != null) {
            typeInfo = typeInfoData.getValue();
          } else {
            typeInfo = null;
          }

          if (typeInfo != null) {
            follower = typeInfo.getFollower();
            productCount = typeInfo.getProductCount();
            name = typeInfo.getName();
            following = typeInfo.isFollowing();
            // Leaves the block with the four type-info values kept.
            break bindValues;
          }
        }

        // Reached when type info is clean, absent or its LiveData holds null; the text views
        // receive these nulls only if bit 16, 32 or 64 is set.
        name = null;
        productCount = null;
        follower = null;
        following = null;
      } else {
        // No bound input changed, so nothing is read and every later mask test fails; only the
        // child flushes still run.
        listIsNull = false;
        following = null;
        list = null;
        seriesName = null;
        name = null;
        productCount = null;
        description = null;
        follower = null;
      }
    }

    // Only evaluated when the list was known to be non-null in this pass.
    boolean listEmpty = (dirty & 2048L) != 0L && list != null ? list.isEmpty() : false;
    long listDirty = dirty & 104L;
    int emptyVisibility;
    int listVisibility;
    // hideList starts true, so a null list is hidden the same way as an empty one. For example, a
    // list of 3 series gives hideList false: seriesList and dividerSecond become VISIBLE (0) and
    // dividerFirst GONE (8); a null or empty list flips all three.
    if (listDirty != 0L) {
      if (!listIsNull) {
        hideList = listEmpty;
      }

      if (listDirty != 0L) {
        // 1280 or 640 records the chosen branch in the local copy only.
        dirty |= hideList ? 1280L : 640L;
      }

      emptyVisibility = 8;
      if (hideList) {
        listVisibility = 8;
      } else {
        listVisibility = 0;
      }

      if (hideList) {
        emptyVisibility = 0;
      }
    } else {
      emptyVisibility = 0;
      listVisibility = 0;
    }

    if ((104L & dirty) != 0L) {
      this.seriesList.setVisibility(listVisibility);
      this.dividerFirst.setVisibility(emptyVisibility);
      this.dividerSecond.setVisibility(listVisibility);
    }

    if ((dirty & 112L) != 0L) {
      TextViews.setStatusBadge(this.followButton, following, Boolean.FALSE);
      TextView followerView = this.followerText;
      // A fresh grouping formatter is built on each pass. With a comma-grouping default locale, a
      // follower count of 12345 shows as the label, a space and 12,345; a null count is formatted
      // as 0.
      NumberFormat followerFormat = new DecimalFormat("#,###");
      double followerValue = follower != null ? follower.intValue() : 0;
      followerView.setText(followerView.getContext().getString(2132018839) + " " + followerFormat.format(followerValue));
      TextBindingAdapter.setText(this.nameText, name);
      TextView productCountView = this.productCountText;
      NumberFormat productCountFormat = new DecimalFormat("#,###");
      double productCountValue = productCount != null ? productCount.intValue() : 0;
      productCountView.setText(productCountView.getContext().getString(2132018843) + " " + productCountFormat.format(productCountValue));
    }

    if ((dirty & 97L) != 0L) {
      TextBindingAdapter.setText(this.descriptionText, description);
      TextBindingAdapter.setText(this.seriesNameText, seriesName);
    }

    // Child bindings are flushed on every pass, even when this binding had no dirty bits of its
    // own.
    this.filterLayout.executePendingBindings();
    this.productGridLayout.executePendingBindings();
  }

  /**
   * Reports pending work if this binding or either included binding has any dirty bit; the lock
   * covers only the read of this binding's own flags.
   */
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0L) {
        return true;
      }
    }

    if (this.filterLayout.hasPendingBindings()) {
      return true;
    } else if (this.productGridLayout.hasPendingBindings()) {
      return true;
    } else {
      return false;
    }
  }

  /**
   * Replaces the flags with 64 alone; because 64 is in every value mask, the next pass rebinds all
   * views and registers all three LiveData observers again.
   */
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 64L;
    }

    this.filterLayout.invalidateAll();
    this.productGridLayout.invalidateAll();
    this.requestRebind();
  }

  /**
   * Turns a change callback into a dirty bit. localFieldId 0, 3 and 4 are the LiveData slots
   * registered in executeBindings (bits 1, 8, 16), and 1 and 2 are the included bindings (bits 2,
   * 4). Only fieldId 0 sets a bit and returns true; any other fieldId, or an unknown localFieldId,
   * returns false and leaves the flags unchanged.
   */
  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    if (localFieldId != 0) {
      if (localFieldId != 1) {
        if (localFieldId != 2) {
          if (localFieldId != 3) {
            if (localFieldId == 4) {
              MutableLiveData2 typeInfoData = (MutableLiveData2) object;
              if (fieldId == 0) {
                synchronized (this) {
                  this.dirtyFlags |= 16L;
                  return true;
                }
              }
            }
          } else {
            MutableLiveData2 listData = (MutableLiveData2) object;
            if (fieldId == 0) {
              synchronized (this) {
                this.dirtyFlags |= 8L;
                return true;
              }
            }
          }
        } else {
          BrandSeriesIncludedBinding filterBinding = (BrandSeriesIncludedBinding) object;
          if (fieldId == 0) {
            synchronized (this) {
              dirtyFlags |= 4L;
              return true;
            }
          }
        }
      } else {
        TypeInfoIncludedBinding gridBinding = (TypeInfoIncludedBinding) object;
        if (fieldId == 0) {
          synchronized (this) {
            dirtyFlags |= 2L;
            return true;
          }
        }
      }
    } else {
      MutableLiveData2 seriesInfoData = (MutableLiveData2) object;
      if (fieldId == 0) {
        synchronized (this) {
          dirtyFlags |= 1L;
          return true;
        }
      }
    }
    return false;
  }

  /**
   * Passes the owner to both included bindings, so their observers follow the same lifecycle as
   * this binding.
   */
  @Override
  public final void setLifecycleOwner(LifecycleOwner owner) {
    super.setLifecycleOwner(owner);
    filterLayout.setLifecycleOwner(owner);
    productGridLayout.setLifecycleOwner(owner);
  }
}
