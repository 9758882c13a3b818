/*
 * On each validate call, rechecks every source LiveData for non-empty text and sets the boolean
 * result on a combined LiveData.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class RequiredFieldsObserver implements ValueObserver {
    public final CombinedLiveData callback;
    public final List sources;

    public RequiredFieldsObserver(CombinedLiveData combinedLiveData, List list) {
        this.callback = combinedLiveData;
        this.sources = list;
    }

    @Override
    public final void validate(Object obj) {
        String str = (String) obj;
        List list = this.sources;
        boolean allFilled = true;
        // An empty list counts as all filled, so the result is true.
        if (list != null && list.isEmpty()) {
            allFilled = true;
        } else {
            Iterator it = this.sources.iterator();
            while (it.hasNext()) {
                CharSequence charSequence = (CharSequence) ((MutableLiveData2) it.next()).getValue();
                // The first null or zero-length value ends the scan with false; for values "a",
                // "", "b" the scan stops at the second.
                if (charSequence == null || charSequence.length() == 0) {
                    allFilled = false;
                    break;
                }
            }
        }
        this.callback.setValue(Boolean.valueOf(allFilled));
    }
}
