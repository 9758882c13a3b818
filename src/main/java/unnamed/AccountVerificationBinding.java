/*
 * Binds eleven stored values into the views of one layout: each setter stores a value and marks
 * one dirty bit, and executeBindings later updates only the views whose inputs changed. Setters
 * and invalidateAll change dirtyFlags under this object's lock and then call requestRebind.
 * executeBindings takes and clears the flags under the same lock, reads the stored values, and
 * updates each view whose mask overlaps the snapshot. Every mask includes bit 0x1000, so
 * invalidateAll makes every view rebind. The constructor finds the views once, through mapBindings
 * and viewIdIndices, and hands them to the superclass.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;
import com.ralverex.popchillapp.ui.common.widgets.ReadMoreTextView;

import java.text.DecimalFormat;
import java.text.NumberFormat;

public final class AccountVerificationBinding extends ProfileDetailsViewHolder {
    /**
     * Filled in the static block; tells mapBindings which slot of the 27-entry array each view
     * found by id goes into.
     */
    public static final SparseIntArray viewIdIndices;
    /**
     * One bit per setter, from 0x1 through 0x800, plus 0x1000 for a full rebind, always accessed
     * under synchronized(this); for example setRating ORs in 0x4, so the next pass refreshes only
     * footerLayout's clickability and countText.
     */
    public long dirtyFlags;

    public AccountVerificationBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 27-slot array from the inflated root, and the private constructor
        // then picks the views out of it by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, null, viewIdIndices));
    }

    // The mapped views have to exist before the superclass constructor runs.
    private AccountVerificationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 holds the root ConstraintLayout, which is not passed to the superclass but still
        // has its tag cleared below.
        super(bindingComponent, root, (View) bindings[22], (View) bindings[19], (View) bindings[14],
                (View) bindings[16], (View) bindings[24], (ImageView) bindings[26],
                (ShapeableImageView) bindings[1], (ImageView) bindings[12], (ImageView) bindings[11],
                (ConstraintLayout) bindings[7], (ConstraintLayout) bindings[9], (LinearLayout) bindings[25],
                (MaterialToolbar) bindings[13], (TextView) bindings[2], (TextView) bindings[3],
                (TextView) bindings[4], (TextView) bindings[8], (TextView) bindings[10],
                (ReadMoreTextView) bindings[6], (TextView) bindings[5]);
        // invalidateAll at the end of the constructor replaces this with 0x1000.
        dirtyFlags = -1;

        // Clears the tags of the views that carry binding expressions, now that mapBindings has
        // located them.
        this.avatarImage.setTag(null);
        this.closeIcon.setTag(null);
        this.menuIcon.setTag(null);
        this.contentLayout.setTag(null);
        this.footerLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.dateText.setTag(null);
        this.priceText.setTag(null);
        this.countText.setTag(null);
        this.descriptionText.setTag(null);
        this.emptyText.setTag(null);

        // Links this binding to the root view so the binding can be found from the view.
        setRootTag(root);
        // Schedules the first full bind; no view shows data until executeBindings has run once.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true after invalidateAll or any setter until executeBindings clears the flags.
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x1000 alone is enough, since every mask in executeBindings
            // contains it.
            dirtyFlags = 4096;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, int id, Object obj) {
        // No observable fields are registered, so values change only through the setters below.
        return false;
    }

    @Override
    public final void executeBindings() {
        long flags;
        boolean isTitleEmpty;
        boolean forcePreview;
        boolean past;
        boolean maxed;
        int maybePrivate;
        int emptyState;
        boolean paid;
        boolean errorState;

        synchronized (this) {
            // Snapshot and clear under the lock: a setter that runs after this point sets a fresh
            // bit and requests another pass, so its change is not lost.
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        // Values are read outside the lock, and several locals carry other properties' values:
        // displayDescription holds titleValue and displayTitle holds subtitleValue.
        String label = descriptionValue;
        Integer rating = ratingValue;
        Boolean forcePopup = visibleValue;
        Boolean responded = enabledValue;
        String displayTitle = subtitleValue;
        Boolean isPublic = selectedValue;
        String displaySubtitle = labelValue;
        String displayDescription = titleValue;
        Integer price = countValue;
        String displaySecondary = dateValue;
        String hint = hintValue;

        // Rating, bit 0x4: safeUnboxInt turns null into 0, so a null or zero rating leaves
        // forcePreview false, while a rating of 5 makes it true.
        long maskBackTo = flags & 0x1004L;
        if (maskBackTo != 0) {
            isTitleEmpty = ViewDataBinding.safeUnboxInt(rating) == 0;
            if (maskBackTo != 0) {
                flags |= isTitleEmpty ? 1048576 : 524288;
            }
            forcePreview = !isTitleEmpty;
        } else forcePreview = false;
        long maskIsImportSourceWechat = flags & 0x1008L;
        if (maskIsImportSourceWechat != 0) {
            // Bit 0x8 carries visibleValue, which setSelected stores; null unboxes to false, so
            // emptyText stays VISIBLE unless the value is true.
            past = ViewDataBinding.safeUnboxBoolean(forcePopup);
            if (maskIsImportSourceWechat != 0) {
                flags |= past ? 16384 : 8192;
            }
            maybePrivate = past ? View.INVISIBLE : View.VISIBLE;
        } else maybePrivate = View.VISIBLE;
        long maskRatingGreaterZero = flags & 0x1080L;
        if (maskRatingGreaterZero != 0) {
            // Bit 0x80 carries labelValue, which setSubtitle stores; null and "" both hide
            // descriptionText with GONE, and any other text shows it.
            maxed = (displaySubtitle != null ? displaySubtitle.length() : 0) == 0;
            if (maskRatingGreaterZero != 0) {
                flags |= maxed ? 262144 : 131072;
            }
            emptyState = maxed ? View.GONE : View.VISIBLE;
        } else emptyState = View.VISIBLE;
        long maskShowEstimatedDelivery = flags & 0x1200L;
        if (maskShowEstimatedDelivery != 0) {
            // Bit 0x200 carries countValue, which setCount stores; contentLayout is clickable only
            // for a non-zero count, and null counts as 0.
            paid = ViewDataBinding.safeUnboxInt(price) == 0;
            errorState = !paid;
            if (maskShowEstimatedDelivery != 0) {
                flags |= paid ? 65536 : 32768;
            }
        } else errorState = false;

        if ((flags & 0x1100L) != 0) {
            // loadAvatar receives titleValue, the value stored by setTitle.
            BindingAdapters.loadAvatar(this.avatarImage, displayDescription);
        }
        if ((flags & 0x1040L) != 0) {
            // Bit 0x40 is set by setVisible, which stores selectedValue, and bit 0x10 below by
            // setEnabled; each icon gets its own string key.
            VerificationBindingAdapter.bindVerification(this.closeIcon, isPublic, "kyc");
        }
        if ((flags & 0x1010L) != 0) {
            VerificationBindingAdapter.bindVerification(this.menuIcon, responded, "mobile");
        }
        if ((flags & 0x1200L) != 0) {
            this.contentLayout.setClickable(errorState);
            TextView v = this.priceText;
            // A new DecimalFormat is made on each pass; "#,###" groups thousands with the default
            // locale's separator, so 1234567 shows as "1,234,567" in an English locale, and null
            // shows as "0".
            NumberFormat f = new DecimalFormat("#,###");
            v.setText(String.valueOf(f.format((double) (price != null ? price : 0))));
        }
        if ((flags & 0x1004L) != 0) {
            this.footerLayout.setClickable(forcePreview);
            TextView v1 = this.countText;
            NumberFormat f1 = new DecimalFormat("#,###");
            // The rating uses the same formatting, so 2500 shows as "2,500".
            v1.setText(String.valueOf(f1.format((double) (rating != null ? rating : 0))));
        }
        if ((flags & 0x1120L) != 0) {
            // Runs when either titleValue (0x100) or subtitleValue (0x20, from setLabel) changes,
            // because bindDisplayName takes both.
            BindingAdapters.bindDisplayName(this.titleText, displayDescription, displayTitle);
        }
        if ((flags & 0x1001L) != 0) {
            // descriptionValue (bit 0x1) goes to subtitleText, and dateValue (bit 0x400, from
            // setHint) goes to dateText below.
            TextViewBindingAdapter.setText(this.subtitleText, label);
        }
        if ((flags & 0x1400L) != 0) {
            TextViewBindingAdapter.setText(this.dateText, displaySecondary);
        }
        if ((flags & 0x1080L) != 0) {
            TextViewBindingAdapter.setText(this.descriptionText, displaySubtitle);
            this.descriptionText.setVisibility(emptyState);
        }
        if ((flags & 0x1008L) != 0) {
            // emptyText takes its visibility from bit 0x8 and its text from bit 0x800, so the two
            // update independently.
            this.emptyText.setVisibility(maybePrivate);
        }
        if ((flags & 0x1800L) != 0) {
            TextView v2 = this.emptyText;
            // hintValue comes from setImageUrl, and when it is null the text is left unchanged; if
            // it equals the localized R.string.professional text the professional format is used,
            // otherwise the non-professional one, with hint as the argument in both cases.
            if (hint != null) {
                String local = v2.getContext().getString(R.string.professional);
                if (hint.equals(local)) {
                    v2.setText(
                            v2.getContext().getString(R.string.professional_listings_count, hint));
                } else {
                    v2.setText(v2.getContext().getString(R.string.non_professional_listings_count,
                            hint));
                }
            }
        }
    }

    @Override
    public final void setTitle(String value) {
        // Every setter follows the same order: store the value, OR its bit under the lock, notify
        // with its own property id, then request a rebind; setter names do not match the fields
        // they store, as the lines below show.
        this.titleValue = value;
        synchronized (this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }

    @Override
    public final void setSubtitle(String value) {
        // Stores labelValue, which fills descriptionText and decides its visibility.
        this.labelValue = value;
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(29);
        requestRebind();
    }

    @Override
    public final void setDescription(String value) {
        this.descriptionValue = value;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(30);
        requestRebind();
    }

    @Override
    public final void setCount(Integer value) {
        this.countValue = value;
        synchronized (this) {
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(33);
        requestRebind();
    }

    @Override
    public final void setRating(Integer value) {
        this.ratingValue = value;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(34);
        requestRebind();
    }

    @Override
    public final void setVisible(Boolean value) {
        // Stores selectedValue, which is read by the closeIcon verification binding.
        this.selectedValue = value;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(41);
        requestRebind();
    }

    @Override
    public final void setEnabled(Boolean value) {
        this.enabledValue = value;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(43);
        requestRebind();
    }

    @Override
    public final void setSelected(Boolean value) {
        // Stores visibleValue, which drives emptyText's visibility.
        this.visibleValue = value;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(59);
        requestRebind();
    }

    @Override
    public final void setImageUrl(String value) {
        // Stores hintValue, which picks the listings-count string for emptyText.
        this.hintValue = value;
        synchronized (this) {
            dirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(132);
        requestRebind();
    }

    @Override
    public final void setLabel(String value) {
        // Stores subtitleValue, the second argument of bindDisplayName.
        this.subtitleValue = value;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(134);
        requestRebind();
    }

    @Override
    public final void setHint(String value) {
        // Stores dateValue, which is shown in dateText.
        this.dateValue = value;
        synchronized (this) {
            dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(136);
        requestRebind();
    }

    static {
        // Covers slots 13 to 26 of the 27-slot array, one id per slot.
        viewIdIndices = new SparseIntArray();

        // view id -> index in the mapped bindings for views without binding expressions
        viewIdIndices.put(2131363899, 13);
        viewIdIndices.put(2131362502, 14);
        viewIdIndices.put(2131363104, 15);
        viewIdIndices.put(2131362505, 16);
        viewIdIndices.put(2131362854, 17);
        viewIdIndices.put(2131362853, 18);
        viewIdIndices.put(2131362485, 19);
        viewIdIndices.put(2131362857, 20);
        viewIdIndices.put(2131362856, 21);
        viewIdIndices.put(2131362476, 22);
        viewIdIndices.put(2131363161, 23);
        viewIdIndices.put(2131362506, 24);
        viewIdIndices.put(2131363154, 25);
        viewIdIndices.put(2131362909, 26);
    }
}
