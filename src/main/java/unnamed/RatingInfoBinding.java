/*
 * Binds a rating row (layout, label and rating bar) to an enabled flag and a view model's rating
 * LiveData using dirty bits. Bit 1 marks a LiveData change, bit 2 the enabled flag, bit 4 the view
 * model, and bit 8 a full refresh. Each setter sets its bit, notifies its property id and requests
 * a rebind. executeBindings takes and clears the bits under the lock, then recomputes only the
 * parts those bits touch.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralverex.popchillapp.R;
import com.ralverex.popchillapp.data.models.order.details.RatingInfo;

import per.wsj.library.AndRatingBar;

public final class RatingInfoBinding extends RatingObservable {
   public long dirtyFlags = -1L;
   public final ConstraintLayout rootLayout;
   public final TextView ratingLabel;

   public RatingInfoBinding(DataBindingComponent component, View root) {
      // mapBindings collects three views: index 0 is the root layout, index 1 the label, and index
      // 2 the rating bar handed to the superclass.
      this(component, root, mapBindings(component, root, 3, null, null));
   }

   private RatingInfoBinding(DataBindingComponent component, View root, Object[] bindings) {
      super(component, root, (AndRatingBar) bindings[2]);
      this.rootLayout = (ConstraintLayout) bindings[0];
      this.rootLayout.setTag(null);
      this.ratingLabel = (TextView) bindings[1];
      this.ratingLabel.setTag(null);
      this.ratingBar.setTag(null);
      this.setRootTag(root);
      // Setting bit 8 makes the first executeBindings compute both the label and the rating.
      this.invalidateAll();
   }

   @Override
   public final void setEnabled(Boolean enabled) {
      this.enabled = enabled;
      synchronized (this) {
         this.dirtyFlags |= 2L;
      }
      // Property id 53 matches the enabled branch in setVariable, and 140 below matches the
      // view-model branch.
      this.notifyPropertyChanged(53);
      this.requestRebind();
   }

   @Override
   public final void setRatingInfo(OrderDetailsViewModel viewModel) {
      this.viewModel = viewModel;
      synchronized (this) {
         this.dirtyFlags |= 4L;
      }
      this.notifyPropertyChanged(140);
      this.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
       if (53 == variableId) {
           setEnabled((Boolean) variable);
       } else if (140 == variableId) {
           setRatingInfo((OrderDetailsViewModel) variable);
       } else {
           // An unknown variable id is rejected with false and changes no state.
           return false;
       }
       return true;
   }

   @Override
   public final void executeBindings() {
      long flags;
      synchronized (this) {
         flags = this.dirtyFlags;
         // The flags are read and reset inside one lock, so a change that arrives during the bind
         // sets fresh bits for the next pass.
         this.dirtyFlags = 0L;
      }
      Boolean enabled = this.enabled;
      OrderDetailsViewModel viewModel = this.viewModel;
      // 0xA is bits 2 and 8: the label is recomputed only after an enabled change or a full
      // refresh.
      long enabledDirty = flags & 0xaL;
      RatingInfo ratingInfo = null;
      String labelText;
      if (enabledDirty != 0L) {
         // A null enabled unboxes to false, which picks the buyers' rating string.
         boolean isEnabled = safeUnbox(enabled);
         if (enabledDirty != 0L) {
            flags |= isEnabled ? 128L : 64L;
         }
         View label = this.ratingLabel;
         Resources resources;
         int stringId;
         if (isEnabled) {
            resources = label.getResources();
            stringId = R.string.order_rating_yours;
         } else {
            resources = label.getResources();
            stringId = R.string.order_rating_buyers;
         }
         labelText = resources.getString(stringId);
      } else {
         labelText = null;
      }
      // 0xD is bits 1, 4 and 8: the rating part runs when the LiveData value, the view model or
      // everything changed.
      long ratingDirty = flags & 0xdL;
      int visibility = View.VISIBLE;
      int rating;
      if (ratingDirty != 0L) {
         LiveData<RatingInfo> ratingInfoData;
         if (viewModel != null) {
            ratingInfoData = viewModel.ratingInfo;
         } else {
            ratingInfoData = null;
         }
         // Registers the LiveData as local field 0, so its changes come back through onFieldChange
         // as bit 1. A null view model passes null here.
         this.updateLiveDataRegistration(0, ratingInfoData);
         if (ratingInfoData != null) {
            ratingInfo = ratingInfoData.getValue();
         }
         // With no rating info, the rating shows 0 and the whole root layout is set to GONE.
         rating = ratingInfo != null ? ratingInfo.getRating() : 0;
         boolean hasRatingInfo = ratingInfo != null;
         if (ratingDirty != 0L) {
            flags |= hasRatingInfo ? 32L : 16L;
         }
         if (!hasRatingInfo) {
            visibility = View.GONE;
         }
      } else {
         rating = 0;
      }
      if ((flags & 0xdL) != 0L) {
         this.rootLayout.setVisibility(visibility);
         AndRatingBar ratingBar = this.ratingBar;
         float ratingValue = rating;
         // The rating bar is updated only when its value differs, which avoids a redundant set.
         if (ratingBar.getRating() != ratingValue) {
            ratingBar.setRating(ratingValue);
         }
      }
      if ((flags & 0xaL) != 0L) {
         this.ratingLabel.setText(labelText);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Assigned rather than OR-ed, since a full refresh already covers every other bit.
         this.dirtyFlags = 8L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Only a value change (field id 0) of the registered LiveData marks bit 1. Any other id
      // returns false.
      if (localFieldId == 0) {
         LiveData data = (LiveData) object;
         if (fieldId == 0) {
            synchronized (this) {
               this.dirtyFlags |= 1L;
               return true;
            }
         }
      }
      return false;
   }
}
