/*
 * Keeps only the Style entries whose isSelected is true, in their original order, in a new
 * ArrayList; a null list yields null and an empty list an empty one.
 */
package unnamed;

import com.ralverex.popchillapp.data.models.Style;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class SelectedStyleFilter implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        if (list != null) {
            ArrayList destination = new ArrayList();
            for (Object element : list) {
                if (((Style) element).isSelected()) {
                    destination.add(element);
                }
            }
            return destination;
        }
        return null;
    }
}
