/*
 * List that also exposes a field list, a view object and trim().
 */
package unnamed;

import java.util.List;

public interface ExtendedList extends List {
    List<?> getField();
    Object getView();
    void trim();
}
