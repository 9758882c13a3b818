/*
 * An abstract fragment that keeps selection listeners in insertion order without duplicates;
 * adding a listener that is already present changes nothing.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import com.google.android.material.datepicker.d$c;

import java.util.LinkedHashSet;

public abstract class SelectorFragment<S> extends Fragment {
    public final LinkedHashSet<SelectionChangedListener<S>> listeners = new LinkedHashSet<>();

    public void addListener(d$c listener) {
        this.listeners.add(listener);
    }
}
