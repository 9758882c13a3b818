/*
 * Data-binding class that records pending changes in a bit mask. When executed, it copies a view
 * model's city-area id, city-area name, button state and photo list into the matching views.
 * Observable changes set bits through u, setViewModel sets bit 32, and r replaces the mask with 64
 * before calling w(). k takes and clears the mask under the lock, then re-reads only the sources
 * whose bits are set and updates only the matching views.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.ralverex.popchillapp.data.models.product.Photo;

import java.util.List;

public final class ProductDetailBinding extends DataBindingBase3 {
    /**
     * Maps view resource ids to binding indexes 5 to 8 and is filled once when the class loads.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 1 is the city-area id, 2 the button state, 4 the photos, 8 the city-area name, 32 the
     * view model and 64 everything; it is read and written only under this object's monitor.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131363899, 5);
        sViewsWithIds.put(2131363536, 6);
        sViewsWithIds.put(2131364233, 7);
        sViewsWithIds.put(2131362700, 8);
    }

    /**
     * True while any change is still waiting to be bound.
     */
    @Override
    public final boolean p() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void r() {
        synchronized (this) {
            // Assigning 64 instead of OR-ing drops earlier bits, but 64 is in every mask k tests,
            // so the next pass refreshes all four values.
            this.mDirtyFlags = 64;
        }
        w();
    }

    public ProductDetailBinding(px4 bindingComponent, View root, Button button, EditText text, EditText text1, RecyclerView recyclerView,
            MaterialToolbar toolbar) {
        super(bindingComponent, root, button, text, text1, recyclerView, toolbar);
    }

    /**
     * Index 0 is the city-area id source, 1 the button state, 2 the photos and 3 the city-area
     * name, matching the B calls in k; only fieldId 0 sets a bit and returns true.
     */
    @Override
    public final boolean u(int localFieldId, int fieldId, Object object) {
        if (localFieldId == 0) {
            muc observable = (muc) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            }
        } else if (localFieldId == 1) {
            zhb observable = (zhb) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            }
        } else if (localFieldId == 2) {
            zhb observable = (zhb) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            }
        } else if (localFieldId == 3) {
            muc observable = (muc) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setViewModel(BankAccountViewModel viewModel) {
        // A null model is accepted; the next pass of k then binds null to every view.
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        j(140);
        w();
    }

    @Override
    public final void k() {
        long dirtyFlags;
        // The mask is read and cleared in one locked step, so a change arriving during binding
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        BankAccountViewModel viewModel = this.viewModel;
        String cityAreaId;
        ButtonState buttonState;
        List photos;
        String cityAreaName;
        // 0x6f covers bits 1, 2, 4, 8, 32 and 64; when none is set, every value stays null, and
        // since each view mask below is a subset, nothing is bound.
        if ((0x6fL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x61L) != 0L) {
                muc<String> cityAreaIdData;
                if (viewModel != null) {
                    cityAreaIdData = viewModel.selectedCityAreaId;
                } else {
                    cityAreaIdData = null;
                }
                // B is called with the current source, null included, before its value is read;
                // indexes 1 to 3 follow the same pattern.
                B(0, cityAreaIdData);
                if (cityAreaIdData != null) {
                    cityAreaId = cityAreaIdData.d();
                } else {
                    cityAreaId = null;
                }
            } else {
                cityAreaId = null;
            }
            if ((dirtyFlags & 0x62L) != 0L) {
                muc<ButtonState> buttonStateData;
                if (viewModel != null) {
                    buttonStateData = viewModel.buttonState;
                } else {
                    buttonStateData = null;
                }
                B(1, buttonStateData);
                if (buttonStateData != null) {
                    buttonState = buttonStateData.d();
                } else {
                    buttonState = null;
                }
            } else {
                buttonState = null;
            }
            if ((dirtyFlags & 0x64L) != 0L) {
                muc<List<Photo>> photosData;
                if (viewModel != null) {
                    photosData = viewModel.photos;
                } else {
                    photosData = null;
                }
                B(2, photosData);
                if (photosData != null) {
                    photos = photosData.d();
                } else {
                    photos = null;
                }
            } else {
                photos = null;
            }
            if ((dirtyFlags & 0x68L) != 0L) {
                muc<String> cityAreaNameData;
                if (viewModel != null) {
                    cityAreaNameData = viewModel.selectedCityAreaName;
                } else {
                    cityAreaNameData = null;
                }
                B(3, cityAreaNameData);
                if (cityAreaNameData != null) {
                    cityAreaName = cityAreaNameData.d();
                } else {
                    cityAreaName = null;
                }
            } else {
                cityAreaName = null;
            }
        } else {
            cityAreaName = null;
            cityAreaId = null;
            buttonState = null;
            photos = null;
        }
        // Each view is written only when its own bit, 32 or 64 is set; for example, a mask of 0x04
        // alone updates only the photo list.
        if ((0x62L & dirtyFlags) != 0L) {
            Button button = this.actionButton;
            BindingAdapters.bindButtonState(button, 2132017245, button, buttonState, null);
        }
        if ((dirtyFlags & 0x68L) != 0L) {
            zrk.b(this.cityAreaNameText, cityAreaName);
        }
        if ((dirtyFlags & 0x61L) != 0L) {
            zrk.b(this.cityAreaIdText, cityAreaId);
        }
        if ((dirtyFlags & 0x64L) != 0L) {
            RecyclerView recyclerView = this.photoList;
            RecyclerView.Adapter adapter = recyclerView.getAdapter();
            PhotoAdapter photoAdapter = (PhotoAdapter) adapter;
            // The list's adapter must be a non-null PhotoAdapter or the cast or field access
            // throws; photos, possibly null, are handed to a SubmitPhotosTask started on the
            // adapter's scope.
            cp1.c(photoAdapter.scope, null, null, new SubmitPhotosTask(photos, photoAdapter, null), 3);
        }
    }
}
