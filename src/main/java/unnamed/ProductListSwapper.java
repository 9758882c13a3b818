/*
 * Swaps two photos in the fragment's view model list by index, publishing a new list copy so
 * observers see a changed value; a null list is left alone.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.ralverex.popchillapp.ui.listing.ListProductFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProductListSwapper implements Function2 {
    public final ListProductFragment fragment;

    public ProductListSwapper(ListProductFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int indexA = (Integer)object;
        int indexB = (Integer)object2;
        MutableLiveData items = this.fragment.getViewModel().getPhotos();
        List list = (List) items.getValue();
        if (list != null) {
            // Copying first leaves the old list untouched; an index out of range throws from
            // Collections.swap.
            ArrayList mutable = new ArrayList<>(list);
            Collections.swap(mutable, indexA, indexB);
            items.setValue(mutable);
        }

        return Unit.INSTANCE;
    }
}
