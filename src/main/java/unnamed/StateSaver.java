package unnamed;

import android.os.Bundle;

/**
 * State provider that saves an empty Bundle; the activity's delegate is only fetched and touched.
 */
public final class StateSaver implements StateRegistry.StateProvider {

    public final CompatActivity viewModel;

    public StateSaver(CompatActivity viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Bundle saveState() {
        Bundle bundle = new Bundle();
        // Calling getClass on the delegate makes saving fail if getDelegate returns null.
        viewModel.getDelegate().getClass();
        // The returned bundle never holds any entries.
        return bundle;
    }
}
