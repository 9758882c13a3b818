/*
 * Receives the list of selected keys together with a selecting flag.
 */
package unnamed;

import java.util.List;

public interface SelectionListener {
    void onSelectionChanged(List<String> selectedKeys, boolean isSelecting);
}
