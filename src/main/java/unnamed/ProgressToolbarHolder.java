/*
 * Holds the views of an inflated layout (button, progress bar, toolbar, title text and adapter)
 * plus the view model it is bound to. inflate builds the concrete ProgressToolbarHolderImpl from
 * R.layout.fragment_kyc_guide, and subclasses implement bindState.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.appbar.MaterialToolbar;
import com.ralverex.popchillapp.R;

public abstract class ProgressToolbarHolder extends BaseViewHolder2 {
    public static final int DEFAULT_VIEW_TYPE;

    static {
        DEFAULT_VIEW_TYPE = 0;
    }

    public final Button button;
    public final ProgressAdapter adapter;
    public final ProgressBar progressBar;
    public final MaterialToolbar toolbar;
    public final TextView titleView;
    /**
     * Null until something assigns it; bindState is the declared way to supply it.
     */
    public WalletRecognizeViewModel state;

    public ProgressToolbarHolder(DataBindingComponent component, View root, Button button, ProgressAdapter adapter, ProgressBar progressBar, MaterialToolbar toolbar, TextView titleView) {
        super(root, 3, component);
        this.button = button;
        this.adapter = adapter;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.titleView = titleView;
    }

    public abstract void bindState(WalletRecognizeViewModel state);

    /**
     * attachToParent is passed straight to the inflater, so true adds the root to parent at once.
     */
    public static ProgressToolbarHolder inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new ProgressToolbarHolderImpl(inflater.inflate(R.layout.fragment_kyc_guide, parent, attachToParent));
    }
}
