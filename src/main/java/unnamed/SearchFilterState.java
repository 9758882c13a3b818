package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * The filter of a searchable list: the pattern its items are matched against, null while there is
 * none.
 */
public final class SearchFilterState {
    public final MutableState<String> pattern = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
}
