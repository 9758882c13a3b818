package unnamed;

import android.view.View;

import com.ralverex.popchillapp.ui.recognize.DocumentFormFragment;

public final class ClickRouter2 implements View.OnClickListener {
    public final int i;
    public final BaseBindingFragment target;

    public ClickRouter2(BaseBindingFragment baseBindingFragment, int i) {
        this.i = i;
        this.target = baseBindingFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.i;
        BaseBindingFragment baseBindingFragment = this.target;
        // i selects the fragment type: 0 expects DocumentFormFragment and any other value expects
        // OrderDetailsFragment (that case stands in ClickRouter2.java), and a mismatch fails the cast.
        switch (i) {
            case 0:
                DocumentFormFragment documentFormFragment = (DocumentFormFragment) baseBindingFragment;
                // The callback is bound back to this same fragment.
                documentFormFragment.showDatePicker(true, new MultiActionFunction13(documentFormFragment, 2));
                return;
            default:
                throw new IllegalStateException("kind " + i + " stands in ClickRouter2.java");
        }
    }
}
