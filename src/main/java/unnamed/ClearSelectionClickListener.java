/*
 * Click listener that clears the selected flag on every style held by the fragment's style view
 * model and then republishes the list.
 */
package unnamed;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.ralverex.popchillapp.data.models.Style;
import com.ralverex.popchillapp.ui.listing.views.SelectStyleFragment;

import java.util.ArrayList;
import java.util.List;

public final class ClearSelectionClickListener implements View.OnClickListener {

    public final SelectStyleFragment fragment;

    public ClearSelectionClickListener(SelectStyleFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MutableLiveData styles = this.fragment.getStyleViewModel().getStylesLiveData();
        List list = (List) styles.getValue();
        // With no list published yet, the click does nothing.
        if (list != null) {
            // A new list instance is set so observers receive a fresh value; the Style objects
            // inside are the same ones, changed in place.
            ArrayList arrayList = new ArrayList(list);
            for (Style style : (ArrayList<Style>) arrayList) {
                style.setSelected(false);
            }
            styles.setValue(arrayList);
        }
    }
}
