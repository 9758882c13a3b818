package unnamed;

/**
 * Stable keys for the items of a lazy list: the list's prefix, the item's index and its id,
 * joined by underscores, so the same item at the same place keeps its key across recompositions.
 */
public final class ItemKeys {
    private ItemKeys() {
    }

    public static String of(String prefix, int index, Object id) {
        return prefix + "_" + index + "_" + id;
    }
}
