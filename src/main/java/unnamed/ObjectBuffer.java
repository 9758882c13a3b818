package unnamed;

/**
 * 物件緩衝區
 *
 * <p>固定容量；已滿時新加入的元件會被捨棄。
 *
 * @param <T> 快取元件類型
 */
public final class ObjectBuffer<T> {

    /** 預設容量 */
    private static final int DEFAULT_ALLOCATE = 256;

    /** 目前寫入索引 */
    public int size;
    /** 元件陣列 */
    public final Object[] items = new Object[DEFAULT_ALLOCATE];

    /**
     * 加入元件
     *
     * @param widget 快取元件
     */
    public final void add(BufferEntry widget) {
        // The size never exceeds 256; once full, later entries are dropped without error, and size
        // also counts stored items.
        if (this.size < this.items.length) {
            this.items[this.size++] = widget;
        }
    }
}
