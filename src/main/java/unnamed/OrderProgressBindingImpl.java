/*
 * Displays an order's progress as a four-step or a five-step row of step views, each step with a
 * name, a date, an icon and a connecting line. setViewModel and a change in the view model's
 * progress list raise bits in two dirty-flag words. k() then takes and clears those bits, reads
 * the list and rewrites the step views. The entry count decides what shows: no list or an empty
 * one hides progressContainer, exactly four entries show fourStepsLayout, exactly five show
 * fiveStepsLayout, and any other count shows neither row. A finished flag on each existing step
 * chooses its colors and icon.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralverex.popchillapp.data.models.order.details.Progress;

import java.util.List;

/**
 * Each step view comes from a fixed slot of the bindings array: slots 3 to 17 for the four-step
 * row and 19 to 33 for the five-step row. Slots 1, 2, 18 and 36 to 39 go to the superclass
 * constructor.
 */
public final class OrderProgressBindingImpl extends OrderProgressBinding {
    // Maps view ids to their slots in the bindings array.
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Pending-change bits read by k(). Bit value 1 marks a progress list change, 2 a new view
     * model and 4 a full rebind. Both words start with every bit set, but the constructor's call
     * to r() replaces them before any k() pass.
     */
    public long dirtyFlags = -1L;
    /**
     * Second bit word. k() uses it for further branch bits, such as 0x40 when the list is non-null
     * and 4 when a first step exists.
     */
    public long dirtyFlags1 = -1L;
    public final View fourStepThirdLine;
    public final TextView fourStepThirdName;
    public final ImageView fourStepThirdIcon;
    public final TextView fourStepThirdDate;
    public final View fourStepFourthLine;
    public final TextView fourStepFourthName;
    public final ImageView fourStepFourthIcon;
    public final TextView fourStepFourthDate;
    public final TextView fiveStepFirstName;
    public final ImageView fiveStepFirstIcon;
    public final TextView fiveStepFirstDate;
    public final View fiveStepSecondLine;
    public final TextView fiveStepSecondName;
    public final ImageView fiveStepSecondIcon;
    public final TextView fiveStepSecondDate;
    public final View fiveStepThirdLine;
    public final TextView fiveStepThirdName;
    public final ImageView fiveStepThirdIcon;
    public final TextView fiveStepThirdDate;
    public final TextView fourStepFirstName;
    public final View fiveStepFourthLine;
    public final TextView fiveStepFourthName;
    public final ImageView fiveStepFourthIcon;
    public final TextView fiveStepFourthDate;
    public final ImageView fourStepFirstIcon;
    public final TextView fourStepFirstDate;
    public final View fourStepSecondLine;
    public final TextView fourStepSecondName;
    public final ImageView fourStepSecondIcon;
    public final TextView fourStepSecondDate;

    static {
        // Slots 34 to 39 lie past the bound step views, which stop at slot 33. Slots 36 to 39 are
        // the ones this class passes on to the superclass constructor.
        sViewsWithIds.put(2131364184, 34);
        sViewsWithIds.put(2131362815, 35);
        sViewsWithIds.put(2131364433, 36);
        sViewsWithIds.put(2131364217, 37);
        sViewsWithIds.put(2131362881, 38);
        sViewsWithIds.put(2131364218, 39);
    }

    public OrderProgressBindingImpl(px4 component, View view) {
        // The array comes from x7m.t, called with a size of 40 and sViewsWithIds. The private
        // constructor then reads it by index, up to slot 39.
        this(component, view, x7m.t(component, view, 40, null, sViewsWithIds));
    }

    private OrderProgressBindingImpl(px4 component, View view, Object[] bindings) {
        // Each slot is cast to the widget type this class expects there. A layout whose slot holds
        // a different widget type therefore fails here with a ClassCastException.
        super(component, view, (ImageView) bindings[38], (TextView) bindings[37], (TextView) bindings[39],
                (View) bindings[36], (LinearLayout) bindings[2], (LinearLayout) bindings[18], (View) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Each step view is stored in its field and its tag is set to null. Only the slot numbers
        // tie a field to its view.
        this.fourStepThirdLine = (View) bindings[10];
        this.fourStepThirdLine.setTag(null);
        this.fourStepThirdName = (TextView) bindings[11];
        this.fourStepThirdName.setTag(null);
        this.fourStepThirdIcon = (ImageView) bindings[12];
        this.fourStepThirdIcon.setTag(null);
        this.fourStepThirdDate = (TextView) bindings[13];
        this.fourStepThirdDate.setTag(null);
        this.fourStepFourthLine = (View) bindings[14];
        this.fourStepFourthLine.setTag(null);
        this.fourStepFourthName = (TextView) bindings[15];
        this.fourStepFourthName.setTag(null);
        this.fourStepFourthIcon = (ImageView) bindings[16];
        this.fourStepFourthIcon.setTag(null);
        this.fourStepFourthDate = (TextView) bindings[17];
        this.fourStepFourthDate.setTag(null);
        this.fiveStepFirstName = (TextView) bindings[19];
        this.fiveStepFirstName.setTag(null);
        this.fiveStepFirstIcon = (ImageView) bindings[20];
        this.fiveStepFirstIcon.setTag(null);
        this.fiveStepFirstDate = (TextView) bindings[21];
        this.fiveStepFirstDate.setTag(null);
        this.fiveStepSecondLine = (View) bindings[22];
        this.fiveStepSecondLine.setTag(null);
        this.fiveStepSecondName = (TextView) bindings[23];
        this.fiveStepSecondName.setTag(null);
        this.fiveStepSecondIcon = (ImageView) bindings[24];
        this.fiveStepSecondIcon.setTag(null);
        this.fiveStepSecondDate = (TextView) bindings[25];
        this.fiveStepSecondDate.setTag(null);
        this.fiveStepThirdLine = (View) bindings[26];
        this.fiveStepThirdLine.setTag(null);
        this.fiveStepThirdName = (TextView) bindings[27];
        this.fiveStepThirdName.setTag(null);
        this.fiveStepThirdIcon = (ImageView) bindings[28];
        this.fiveStepThirdIcon.setTag(null);
        this.fiveStepThirdDate = (TextView) bindings[29];
        this.fiveStepThirdDate.setTag(null);
        this.fourStepFirstName = (TextView) bindings[3];
        this.fourStepFirstName.setTag(null);
        this.fiveStepFourthLine = (View) bindings[30];
        this.fiveStepFourthLine.setTag(null);
        this.fiveStepFourthName = (TextView) bindings[31];
        this.fiveStepFourthName.setTag(null);
        this.fiveStepFourthIcon = (ImageView) bindings[32];
        this.fiveStepFourthIcon.setTag(null);
        this.fiveStepFourthDate = (TextView) bindings[33];
        this.fiveStepFourthDate.setTag(null);
        this.fourStepFirstIcon = (ImageView) bindings[4];
        this.fourStepFirstIcon.setTag(null);
        this.fourStepFirstDate = (TextView) bindings[5];
        this.fourStepFirstDate.setTag(null);
        this.fourStepSecondLine = (View) bindings[6];
        this.fourStepSecondLine.setTag(null);
        this.fourStepSecondName = (TextView) bindings[7];
        this.fourStepSecondName.setTag(null);
        this.fourStepSecondIcon = (ImageView) bindings[8];
        this.fourStepSecondIcon.setTag(null);
        this.fourStepSecondDate = (TextView) bindings[9];
        this.fourStepSecondDate.setTag(null);
        this.fourStepsLayout.setTag(null);
        this.fiveStepsLayout.setTag(null);
        this.progressContainer.setTag(null);
        // r() runs after every view field is assigned. It sets the dirty bits to 4, which lies in
        // the mask 7 that makes k() rewrite all views on its first pass.
        A(view);
        r();
    }

    @Override
    public final void setViewModel(OrderDetailsViewModel viewModel) {
        // The field is assigned before the bit is raised. This matters because k() reads
        // this.viewModel outside its lock.
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 2 lies in the mask 7, so the next k() pass re-reads the list from this view
            // model and refreshes every view.
            this.dirtyFlags |= 2L;
        }
        j(140);
        w();
    }

    @Override
    public final void k() {
        long dirtyFlags;
        long dirtyFlags1;
        // Both words are copied and zeroed under the lock. A change that arrives during this pass
        // sets fresh bits, which a later pass picks up.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
            dirtyFlags1 = this.dirtyFlags1;
            this.dirtyFlags1 = 0L;
        }
        OrderDetailsViewModel viewModel = this.viewModel;
        List<Progress> progresses = null;
        boolean hasProgresses = false;
        if ((dirtyFlags & 7L) != 0L) {
            // A null view model gives a null holder and a null list. Either way hasProgresses ends
            // up false.
            muc<List<Progress>> progressList = viewModel != null ? viewModel.progressList : null;
            // The list holder is passed under slot 0. This is the same slot u() accepts change
            // callbacks for.
            B(0, progressList);
            if (progressList != null) {
                progresses = progressList.d();
            }
            hasProgresses = progresses != null;
            if (hasProgresses) {
                // A non-null list raises five gate bits: dirtyFlags bits 8, 26, 42 and 58, and
                // dirtyFlags1 bit 6. These let the next block compute hasFirst, hasSecond,
                // isFiveSteps, hasFourth and hasThird.
                dirtyFlags |= 0x400040004000100L;
                dirtyFlags1 |= 0x40L;
            } else {
                dirtyFlags |= 0x200020002000080L;
                dirtyFlags1 |= 0x20L;
            }
        }
        int size = 0;
        boolean isFiveSteps = false;
        boolean hasFirst = false;
        boolean hasFourth = false;
        boolean hasSecond = false;
        boolean hasThird = false;
        if ((dirtyFlags & 0x400040004000100L) != 0L || (dirtyFlags1 & 0x40L) != 0L) {
            if (progresses != null) {
                // A null list leaves size at 0, so every step flag below stays false.
                size = progresses.size();
            }
            // Only an exact count of 5 selects the five-step row. For example, 5 entries set
            // isFiveSteps and all four has-flags, while 6 entries set the has-flags but leave
            // isFiveSteps false.
            isFiveSteps = (dirtyFlags & 0x40000000000L) != 0L && size == 5;
            // Each has-flag means the list reaches that index: size > 0 for the first step, > 1
            // for the second, > 2 for the third and > 3 for the fourth. With 2 entries, only
            // hasFirst and hasSecond are true.
            hasFirst = (dirtyFlags & 0x100L) != 0L && size > 0;
            hasFourth = (dirtyFlags & 0x400000000000000L) != 0L && size > 3;
            hasSecond = (dirtyFlags & 0x4000000L) != 0L && size > 1;
            hasThird = (dirtyFlags1 & 0x40L) != 0L && size > 2;
        }
        int progressVisibility;
        int fiveStepsVisibility;
        if ((dirtyFlags & 7L) != 0L) {
            // A null list forces every step flag off, so each later text falls back to the
            // placeholder and each visibility to 8.
            if (!hasProgresses) {
                hasFirst = false;
                hasSecond = false;
                isFiveSteps = false;
                hasFourth = false;
                hasThird = false;
            }
            // Each has-flag chooses which bits are raised. Only the true branch raises the bits
            // that the matching read block tests, so progresses.get(i) is reached only when i is
            // below the list size.
            if (hasFirst) {
                dirtyFlags |= 0x4100100000000000L;
                dirtyFlags1 |= 67387396L;
            } else {
                dirtyFlags |= 0x2080080000000000L;
                dirtyFlags1 |= 33693698L;
            }
            if (hasSecond) {
                dirtyFlags |= 0x4040100000L;
                dirtyFlags1 |= 0x400010L;
            } else {
                dirtyFlags |= 0x2020080000L;
                dirtyFlags1 |= 0x200008L;
            }
            dirtyFlags |= isFiveSteps ? 1152921504606846976L : 576460752303423488L;
            if (hasFourth) {
                dirtyFlags |= 0x100010000L;
                dirtyFlags1 |= 0x10440000000L;
            } else {
                dirtyFlags |= 0x80008000L;
                dirtyFlags1 |= 0x8220000000L;
            }
            if (hasThird) {
                dirtyFlags |= 0x10001000L;
                dirtyFlags1 |= 0x101100L;
            } else {
                dirtyFlags |= 0x8000800L;
                dirtyFlags1 |= 0x80880L;
            }
            // 0 and 8 are View.VISIBLE and View.GONE. The container shows whenever at least one
            // entry exists.
            progressVisibility = hasFirst ? 0 : 8;
            fiveStepsVisibility = isFiveSteps ? 0 : 8;
        } else {
            // This branch runs when none of bits 1, 2 or 4 was pending. The view-writing block at
            // the end has the same test, so these values are never applied to any view.
            progressVisibility = 0;
            fiveStepsVisibility = 0;
            hasFirst = false;
            hasThird = false;
            hasFourth = false;
            hasSecond = false;
        }
        // dirtyFlags1 bit 4 is raised only when hasFirst is true, so isFourSteps needs a first
        // step and exactly 4 entries. For example, 4 entries give true, while 3 or 5 give false.
        boolean isFourSteps = (dirtyFlags1 & 4L) != 0L
                && (progresses != null ? progresses.size() : size) == 4;

        // Each step is only read when the list holds that many entries.
        boolean fourthFinished = false;
        String fourthFinishedAt = null;
        String fourthName = null;
        if ((dirtyFlags & 0x100010000L) != 0L || (dirtyFlags1 & 0x10440000000L) != 0L) {
            // The gate bits for this block are raised only when hasFourth is true, which needs
            // size > 3. So get(3) stays in range whenever the block runs.
            Progress progress = progresses != null ? progresses.get(3) : null;
            if ((dirtyFlags & 0x10000L) != 0L && progress != null) {
                fourthFinished = progress.isFinished();
            }
            if ((dirtyFlags1 & 0x10400000000L) != 0L && progress != null) {
                fourthName = progress.getName();
            }
            if (((dirtyFlags & 0x100000000L) != 0L || (dirtyFlags1 & 0x40000000L) != 0L) && progress != null) {
                fourthFinishedAt = progress.getFinishedAt();
            }
        }
        boolean secondFinished = false;
        String secondFinishedAt = null;
        String secondName = null;
        if ((dirtyFlags & 0x4040100000L) != 0L || (dirtyFlags1 & 0x400010L) != 0L) {
            // This block is reached only when hasSecond is true (size > 1), which keeps get(1) in
            // range.
            Progress progress = progresses != null ? progresses.get(1) : null;
            if ((dirtyFlags1 & 0x10L) != 0L && progress != null) {
                secondFinished = progress.isFinished();
            }
            if (((dirtyFlags & 0x4000000000L) != 0L || (dirtyFlags1 & 0x400000L) != 0L) && progress != null) {
                secondName = progress.getName();
            }
            if ((dirtyFlags & 0x40100000L) != 0L && progress != null) {
                secondFinishedAt = progress.getFinishedAt();
            }
        }
        boolean thirdFinished = false;
        String thirdName = null;
        String thirdFinishedAt = null;
        if ((dirtyFlags & 0x10001000L) != 0L || (dirtyFlags1 & 0x101100L) != 0L) {
            // This block is reached only when hasThird is true (size > 2), which keeps get(2) in
            // range.
            Progress progress = progresses != null ? progresses.get(2) : null;
            if (((dirtyFlags & 0x10000000L) != 0L || (dirtyFlags1 & 0x100000L) != 0L) && progress != null) {
                thirdFinishedAt = progress.getFinishedAt();
            }
            if (((dirtyFlags & 0x1000L) != 0L || (dirtyFlags1 & 0x100L) != 0L) && progress != null) {
                thirdName = progress.getName();
            }
            if ((dirtyFlags1 & 0x1000L) != 0L && progress != null) {
                thirdFinished = progress.isFinished();
            }
        }
        boolean firstFinished = false;
        String firstName = null;
        String firstFinishedAt = null;
        if ((dirtyFlags & 0x4000100000000000L) != 0L || (dirtyFlags1 & 0x4044000L) != 0L) {
            // This block is reached only when hasFirst is true (size > 0). An empty list therefore
            // never reaches get(0).
            Progress progress = progresses != null ? progresses.get(0) : null;
            if ((dirtyFlags1 & 0x44000L) != 0L && progress != null) {
                firstFinishedAt = progress.getFinishedAt();
            }
            if (((dirtyFlags & 0x4000000000000000L) != 0L || (dirtyFlags1 & 0x4000000L) != 0L) && progress != null) {
                firstName = progress.getName();
            }
            // firstFinished is false unless its own gate bit is set and the entry is non-null.
            firstFinished = (dirtyFlags & 0x100000000000L) != 0L && progress != null && progress.isFinished();
        }

        // All view writes happen inside this one test. A pass started only by bits outside mask 7
        // changes no view.
        if ((dirtyFlags & 7L) != 0L) {
            // Missing steps show the placeholder string instead of a name or date.
            String fourStepThirdNameText = hasThird ? thirdName : fourStepThirdName.getResources().getString(2132017454);
            // A step counts as done only if it exists and reports isFinished(). A missing step is
            // drawn as not done even if a stale finished value were present.
            boolean fourthDone = hasFourth && fourthFinished;
            String fourStepSecondDateText = hasSecond ? secondFinishedAt : fourStepSecondDate.getResources().getString(2132017454);
            String fiveStepThirdDateText = hasThird ? thirdFinishedAt : fiveStepThirdDate.getResources().getString(2132017454);
            String fiveStepSecondDateText = hasSecond ? secondFinishedAt : fiveStepSecondDate.getResources().getString(2132017454);
            String fourStepFourthDateText = hasFourth ? fourthFinishedAt : fourStepFourthDate.getResources().getString(2132017454);
            String fiveStepSecondNameText = hasSecond ? secondName : fiveStepSecondName.getResources().getString(2132017454);
            boolean firstDone = hasFirst && firstFinished;
            String fiveStepFirstNameText = hasFirst ? firstName : fiveStepFirstName.getResources().getString(2132017454);
            // isFourSteps is cleared when there is no first step. This keeps the four-step row
            // hidden for an empty or null list.
            if (!hasFirst) {
                isFourSteps = false;
            }
            boolean secondDone = hasSecond && secondFinished;
            String fiveStepThirdNameText = hasThird ? thirdName : fiveStepThirdName.getResources().getString(2132017454);
            boolean thirdDone = hasThird && thirdFinished;
            String fiveStepFirstDateText = hasFirst ? firstFinishedAt : fiveStepFirstDate.getResources().getString(2132017454);
            String fourStepFirstDateText = hasFirst ? firstFinishedAt : fourStepFirstDate.getResources().getString(2132017454);
            String fourStepThirdDateText = hasThird ? thirdFinishedAt : fourStepThirdDate.getResources().getString(2132017454);
            String fourStepSecondNameText = hasSecond ? secondName : fourStepSecondName.getResources().getString(2132017454);
            String fourStepFirstNameText = hasFirst ? firstName : fourStepFirstName.getResources().getString(2132017454);
            String fiveStepFourthDateText = hasFourth ? fourthFinishedAt : fiveStepFourthDate.getResources().getString(2132017454);
            String fiveStepFourthNameText = hasFourth ? fourthName : fiveStepFourthName.getResources().getString(2132017454);
            String fourStepFourthNameText = hasFourth ? fourthName : fourStepFourthName.getResources().getString(2132017454);

            dirtyFlags |= fourthDone ? 70368744177680L : -9223336852482686968L;
            dirtyFlags |= firstDone ? 4504699139260416L : 2252349569630208L;
            dirtyFlags |= isFourSteps ? 16777216L : 8388608L;
            dirtyFlags |= secondDone ? 1407443603047424L : 703721801523712L;
            dirtyFlags |= thirdDone ? 18014415693545536L : 9007207846772768L;

            // Finished steps get the highlight color and icon, the others the inactive ones.
            int fiveStepFourthLineColor = fourthDone
                    ? x7m.n(2131100540, fiveStepFourthLine) : x7m.n(2131100634, fiveStepFourthLine);
            Drawable fiveStepFourthIconDrawable = jif.b(fiveStepFourthIcon.getContext(), fourthDone ? 2131231111 : 2131231110);
            int fourStepFourthNameColor = x7m.n(fourthDone ? 2131100540 : 2131100634, fourStepFourthName);
            Drawable fourStepFourthIconDrawable = jif.b(fourStepFourthIcon.getContext(), fourthDone ? 2131231111 : 2131231110);
            int fiveStepFourthNameColor = x7m.n(fourthDone ? 2131100540 : 2131100634, fiveStepFourthName);
            int fourStepFourthLineColor = x7m.n(fourthDone ? 2131100540 : 2131100634, fourStepFourthLine);
            Drawable fiveStepFirstIconDrawable = jif.b(fiveStepFirstIcon.getContext(), firstDone ? 2131231111 : 2131231110);
            int fiveStepFirstNameColor = x7m.n(firstDone ? 2131100540 : 2131100634, fiveStepFirstName);
            Drawable fourStepFirstIconDrawable = jif.b(fourStepFirstIcon.getContext(), firstDone ? 2131231111 : 2131231110);
            int fourStepFirstNameColor = firstDone
                    ? x7m.n(2131100540, fourStepFirstName) : x7m.n(2131100634, fourStepFirstName);
            // Example: with 4 entries this is 0 and fiveStepsVisibility is 8. With 3 entries both
            // rows get 8, but the container stays at 0.
            int fourStepsVisibility = isFourSteps ? 0 : 8;
            int fiveStepSecondLineColor = x7m.n(secondDone ? 2131100540 : 2131100634, fiveStepSecondLine);
            int fourStepSecondNameColor = x7m.n(secondDone ? 2131100540 : 2131100634, fourStepSecondName);
            Drawable fiveStepSecondIconDrawable = jif.b(fiveStepSecondIcon.getContext(), secondDone ? 2131231111 : 2131231110);
            int fiveStepSecondNameColor = x7m.n(secondDone ? 2131100540 : 2131100634, fiveStepSecondName);
            Drawable fourStepSecondIconDrawable = jif.b(fourStepSecondIcon.getContext(), secondDone ? 2131231111 : 2131231110);
            int fourStepSecondLineColor = x7m.n(secondDone ? 2131100540 : 2131100634, fourStepSecondLine);
            Drawable fourStepThirdIconDrawable = jif.b(fourStepThirdIcon.getContext(), thirdDone ? 2131231111 : 2131231110);
            int fourStepThirdLineColor = x7m.n(thirdDone ? 2131100540 : 2131100634, fourStepThirdLine);
            int fourStepThirdNameColor = x7m.n(thirdDone ? 2131100540 : 2131100634, fourStepThirdName);
            Drawable fiveStepThirdIconDrawable = jif.b(fiveStepThirdIcon.getContext(), thirdDone ? 2131231111 : 2131231110);
            int fiveStepThirdNameColor = x7m.n(thirdDone ? 2131100540 : 2131100634, fiveStepThirdName);
            int fiveStepThirdLineColor = x7m.n(thirdDone ? 2131100540 : 2131100634, fiveStepThirdLine);

            // The line tints are set only when x7m.o is at least 21. Otherwise the connecting
            // lines keep their background unchanged, while the names, dates and icons are still
            // updated.
            if (x7m.o >= 21) {
                fourStepThirdLine.setBackgroundTintList(ColorStateList.valueOf(fourStepThirdLineColor));
                fourStepFourthLine.setBackgroundTintList(ColorStateList.valueOf(fourStepFourthLineColor));
                fiveStepSecondLine.setBackgroundTintList(ColorStateList.valueOf(fiveStepSecondLineColor));
                fiveStepThirdLine.setBackgroundTintList(ColorStateList.valueOf(fiveStepThirdLineColor));
                fiveStepFourthLine.setBackgroundTintList(ColorStateList.valueOf(fiveStepFourthLineColor));
                fourStepSecondLine.setBackgroundTintList(ColorStateList.valueOf(fourStepSecondLineColor));
            }
            // Each step's name gets its color, its name and date strings go through zrk.b, and its
            // icon gets its drawable. The three layout visibilities are set after all of these.
            fourStepThirdName.setTextColor(fourStepThirdNameColor);
            zrk.b(fourStepThirdName, fourStepThirdNameText);
            fourStepThirdIcon.setImageDrawable(fourStepThirdIconDrawable);
            zrk.b(fourStepThirdDate, fourStepThirdDateText);
            fourStepFourthName.setTextColor(fourStepFourthNameColor);
            zrk.b(fourStepFourthName, fourStepFourthNameText);
            fourStepFourthIcon.setImageDrawable(fourStepFourthIconDrawable);
            zrk.b(fourStepFourthDate, fourStepFourthDateText);
            fiveStepFirstName.setTextColor(fiveStepFirstNameColor);
            zrk.b(fiveStepFirstName, fiveStepFirstNameText);
            fiveStepFirstIcon.setImageDrawable(fiveStepFirstIconDrawable);
            zrk.b(fiveStepFirstDate, fiveStepFirstDateText);
            fiveStepSecondName.setTextColor(fiveStepSecondNameColor);
            zrk.b(fiveStepSecondName, fiveStepSecondNameText);
            fiveStepSecondIcon.setImageDrawable(fiveStepSecondIconDrawable);
            zrk.b(fiveStepSecondDate, fiveStepSecondDateText);
            fiveStepThirdName.setTextColor(fiveStepThirdNameColor);
            zrk.b(fiveStepThirdName, fiveStepThirdNameText);
            fiveStepThirdIcon.setImageDrawable(fiveStepThirdIconDrawable);
            zrk.b(fiveStepThirdDate, fiveStepThirdDateText);
            fourStepFirstName.setTextColor(fourStepFirstNameColor);
            zrk.b(fourStepFirstName, fourStepFirstNameText);
            fiveStepFourthName.setTextColor(fiveStepFourthNameColor);
            zrk.b(fiveStepFourthName, fiveStepFourthNameText);
            fiveStepFourthIcon.setImageDrawable(fiveStepFourthIconDrawable);
            zrk.b(fiveStepFourthDate, fiveStepFourthDateText);
            fourStepFirstIcon.setImageDrawable(fourStepFirstIconDrawable);
            zrk.b(fourStepFirstDate, fourStepFirstDateText);
            fourStepSecondName.setTextColor(fourStepSecondNameColor);
            zrk.b(fourStepSecondName, fourStepSecondNameText);
            fourStepSecondIcon.setImageDrawable(fourStepSecondIconDrawable);
            zrk.b(fourStepSecondDate, fourStepSecondDateText);
            fourStepsLayout.setVisibility(fourStepsVisibility);
            fiveStepsLayout.setVisibility(fiveStepsVisibility);
            progressContainer.setVisibility(progressVisibility);
        }
    }

    @Override
    public final boolean p() {
        synchronized (this) {
            if (this.dirtyFlags != 0L || this.dirtyFlags1 != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void r() {
        synchronized (this) {
            this.dirtyFlags = 4L;
            this.dirtyFlags1 = 0L;
        }
        w();
    }

    @Override
    public final boolean u(int localFieldId, int fieldId, Object object) {
        // Only slot 0 is handled, the slot the progress list holder is passed under in k().
        // Changes reported for any other slot return false and set no bits.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeProgressList((zhb) object, fieldId);
    }

    private boolean onChangeProgressList(zhb progressList, int fieldId) {
        // Only field id 0 counts as a change. It raises bit 1, which lies in mask 7, so the next
        // k() pass re-reads the list and returns true here.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
            return true;
        }
    }
}
