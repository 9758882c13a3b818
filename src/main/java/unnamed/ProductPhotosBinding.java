/*
 * Binds a photos block into its views. Setters store a Photos or selected value, set a dirty bit
 * under the object lock and request a rebind, and executeBindings later reads and clears those
 * bits to decide which views to update. A photos change drives the title, image, minimum-count
 * label, list padding and photo list. The description's visibility depends on both its text and
 * the selected flag. Extra bits set during binding record which branch each condition took.
 */
package unnamed;

import android.content.res.Resources;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ralverex.popchillapp.data.models.Block;
import com.ralverex.popchillapp.data.models.product.list.Photos;

import java.util.List;

public final class ProductPhotosBinding extends PhotosBlockBinding {

  /**
   * Maps three layout view ids to slots 8, 9 and 10 of the 11-slot bindings array built in the
   * constructor.
   */
  public static final SparseIntArray viewIdIndexes;
  public long dirtyFlags;

  public final TextView minCountText;
  public final TextView imageLabelText;

  public ProductPhotosBinding(BindingComponent bindingComponent, View view) {
    this(bindingComponent, view, BindingUtils.mapBindings(bindingComponent, view, 11, null, viewIdIndexes));
  }

  private ProductPhotosBinding(BindingComponent bindingComponent, View view, Object[] bindings) {
    super(bindingComponent, view, (LinearLayout) bindings[4], (ImageView) bindings[5], (RecyclerView) bindings[6], (TextView) bindings[3], (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[1]);
    LinearLayout container = (LinearLayout) bindings[8];
    // All bits start set; invalidateAll at the end of the constructor replaces them with 8, so the
    // first pass rebinds everything.
    this.dirtyFlags = -1L;
    this.imageContainer.setTag(null);
    this.imageView.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.minCountText = (TextView) bindings[2];
    this.minCountText.setTag(null);
    this.imageLabelText = (TextView) bindings[7];
    this.imageLabelText.setTag(null);
    this.photoList.setTag(null);
    this.descText.setTag(null);
    this.titleText.setTag(null);
    this.setRootTag(view);
    this.invalidateAll();
  }

  @Override
  public final void setPhotos(Photos photos) {
    this.photos = photos;
    // dirtyFlags is changed under the same lock that executeBindings uses to read and clear it.
    synchronized (this) {
      this.dirtyFlags |= 1L;
    }

    this.notifyPropertyChanged(88);
    this.requestRebind();
  }

  @Override
  public final void setSelected(Boolean selected) {
    this.selected = selected;
    synchronized (this) {
      this.dirtyFlags |= 4L;
    }

    this.notifyPropertyChanged(108);
    this.requestRebind();
  }

  // Bit 1 marks changed photos, bit 4 a changed selection and bit 8 a full rebind.
  @Override
  public final void executeBindings() {
    long flags;
    synchronized (this) {
      // The flags are copied and cleared under the lock, so a change that arrives mid-bind leaves
      // a fresh bit for the next pass.
      flags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }

    Photos photos = this.photos;
    Boolean selected = this.selected;
    // 8 is View.GONE and 0 is View.VISIBLE; the description stays hidden unless the checks below
    // clear it.
    int descVisibility = 8;
    int minVisibility;
    float listPaddingStart;
    String desc;
    boolean descMissing;
    List items;
    String image;
    String title;
    int imageVisibility;
    // 13 covers bits 1, 4 and 8, so any change enters here; 9 (photos or a full rebind) limits the
    // photo-derived work.
    if ((flags & 13L) != 0L) {
      long photosFlags = flags & 9L;
      items = photosFlags != 0L && photos != null ? photos.getPhotos() : null;
      Block block;
      if (photos != null) {
        block = photos.getBlock();
      } else {
        block = null;
      }

      if (photosFlags != 0L) {
        int min;
        if (block != null) {
          title = block.getTitle();
          min = block.getMin();
          image = block.getImage();
        } else {
          title = null;
          image = null;
          min = 0;
        }

        // A null block gives min 0 and a null image, which hides the minimum-count label, the
        // image container and the image label.
        boolean hasMin = min > 0;
        boolean imageEmpty = TextUtils.isEmpty(image);
        if (photosFlags != 0L) {
          flags |= hasMin ? 32L : 16L;
        }

        if ((flags & 9L) != 0L) {
          flags |= imageEmpty ? 33280L : 16640L;
        }

        minVisibility = hasMin ? 0 : 8;
        imageVisibility = imageEmpty ? 8 : 0;
        Resources resources;
        int dimenId;
        if (imageEmpty) {
          resources = this.photoList.getResources();
          dimenId = 2131165965;
        } else {
          resources = this.photoList.getResources();
          dimenId = 2131166888;
        }
        listPaddingStart = resources.getDimension(dimenId);
      } else {
        title = null;
        image = null;
        minVisibility = 0;
        imageVisibility = 0;
        listPaddingStart = 0.0F;
      }

      if (block != null) {
        desc = block.getDesc();
      } else {
        desc = null;
      }

      // Bit 64 marks a non-null description, which is the only case where its emptiness is checked
      // next.
      descMissing = desc == null;

      if ((flags & 13L) != 0L) {
        flags |= descMissing ? 128L : 64L;
      }
    } else {
      desc = null;
      items = null;
      image = null;
      descMissing = false;
      minVisibility = 0;
      imageVisibility = 0;
      listPaddingStart = 0.0F;
      title = null;
    }

    boolean descEmpty;
    if ((flags & 64L) != 0L) {
      descEmpty = TextUtils.isEmpty(desc);
    } else {
      descEmpty = false;
    }

    long descFlags = flags & 13L;
    if (descFlags != 0L) {
      if (descMissing) {
        descEmpty = true;
      }

      if (descFlags != 0L) {
        flags |= descEmpty ? 2048L : 1024L;
      }
    } else {
      descEmpty = false;
    }

    boolean hideDesc;
    // Bit 1024 means the description has text; it is then hidden when selected is false.
    if ((flags & 1024L) != 0L) {
      hideDesc = !BindingUtils.safeUnbox(selected);
    } else {
      hideDesc = false;
    }

    long visibilityFlags = flags & 13L;
    // Example: desc "Size" with selected true gives descEmpty false, hideDesc false and visibility
    // 0. The same desc with selected false gives 8, and desc "" gives 8 whatever the selection.
    if (visibilityFlags != 0L) {
      if (descEmpty) {
        hideDesc = true;
      }

      if (visibilityFlags != 0L) {
        flags |= hideDesc ? 8192L : 4096L;
      }

      if (!hideDesc) {
        descVisibility = 0;
      }
    } else {
      descVisibility = 0;
    }

    if ((flags & 9L) != 0L) {
      this.imageContainer.setVisibility(imageVisibility);
      Bindings.loadImage(this.imageView, image, image);
      this.minCountText.setVisibility(minVisibility);
      this.imageLabelText.setVisibility(imageVisibility);
      View list = this.photoList;
      // Rounds to the nearest pixel but keeps a nonzero size from vanishing. For example, 0.3
      // rounds to 0 and becomes 1; -0.8 gives int(-0.3), which is 0, and becomes -1; 12.6 gives
      // 13.
      int paddingPx = (int) (0.5F + listPaddingStart);
      list.setPaddingRelative(paddingPx != 0 ? paddingPx : listPaddingStart == 0.0F ? 0 : listPaddingStart > 0.0F ? 1 : -1, list.getPaddingTop(), list.getPaddingEnd(), list.getPaddingBottom());
      RecyclerView recyclerView = this.photoList;
      RecyclerView.Adapter adapter = recyclerView.getAdapter();
      // The adapter is cast to SelectedPhotosAdapter, and the new items, which may be null, are
      // passed to a coroutine started on its selectionFlow.
      SelectedPhotosAdapter photosAdapter = (SelectedPhotosAdapter) adapter;
      CoroutineBuildersKt.startAsyncWithDefaults(
              photosAdapter.selectionFlow,
              null,
              null,
              new SubmitPhotoListCoroutine(items, photosAdapter, null),
              3
      );
      TextBindingAdapter.bindText(this.descText, desc);
      TextBindingAdapter.bindText(this.titleText, title);
    }

    // Description visibility is applied on any change, including a selection-only change that
    // skips the block above.
    if ((flags & 13L) != 0L) {
      this.descText.setVisibility(descVisibility);
    }

  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return this.dirtyFlags != 0L;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs, so pending photo or selection bits are dropped, since bit 8
      // covers them.
      this.dirtyFlags = 8L;
    }

    this.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    // No observable fields are tracked, so a field change never asks for a rebind.
    return false;
  }

  static {
    SparseIntArray indexes = new SparseIntArray();
    indexes.put(2131363124, 8);
    indexes.put(2131363849, 9);
    indexes.put(2131363853, 10);
    viewIdIndexes = indexes;
  }
}
