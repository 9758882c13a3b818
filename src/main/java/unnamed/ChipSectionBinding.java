/*
 * Holds the views of a chip section: a root constraint layout, a chip group and two text views,
 * all set once in the constructor.
 */
package unnamed;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.chip.ChipGroup;

public final class ChipSectionBinding implements ViewBinding {
    public final ChipGroup chipGroup;
    public final TextView chipSectionSubtitle;
    public final TextView chipSectionTitle;
    public final ConstraintLayout rootView;

    /**
     * The first text view becomes the subtitle and the second the title, so argument order
     * matters.
     */
    public ChipSectionBinding(ConstraintLayout constraintLayout, ChipGroup chipGroup, TextView textView, TextView textView2) {
        this.rootView = constraintLayout;
        this.chipGroup = chipGroup;
        this.chipSectionSubtitle = textView;
        this.chipSectionTitle = textView2;
    }
}
