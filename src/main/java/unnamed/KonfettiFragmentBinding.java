/*
 * Inflates the confetti screen's layout and keeps typed references to its root ConstraintLayout,
 * the confetti view that plays the bursts and the chip group that picks them. The private
 * constructor leaves inflate as the only way to build one.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.ChipGroup;
import com.ralverex.popchillapp.R;

import nl.dionsegijn.konfetti.xml.KonfettiView;

/**
 * View binding of the lab's confetti screen (fragment_lab_konfetti).
 */
public final class KonfettiFragmentBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final KonfettiView konfettiView;
    public final ChipGroup toggle;

    private KonfettiFragmentBinding(ConstraintLayout rootView, KonfettiView konfettiView, ChipGroup toggle) {
        this.rootView = rootView;
        this.konfettiView = konfettiView;
        this.toggle = toggle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static KonfettiFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_lab_konfetti, parent, attachToParent);
        // The root is cast to ConstraintLayout, so the layout's top element must be one or the
        // cast throws. findViewById returns null for an id the layout lacks, and the field then
        // holds null.
        return new KonfettiFragmentBinding((ConstraintLayout) root, root.findViewById(R.id.konfettiView), root.findViewById(R.id.toggle));
    }
}
