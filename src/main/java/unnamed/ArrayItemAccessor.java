/*
 * Lets an ArrayBackedCollection's IndexedIterator read each item directly from the collection's
 * element array at the given index.
 */
package unnamed;

public final class ArrayItemAccessor extends ArrayBackedCollection<Object, Object>.IndexedIterator<Object> {
    public final ArrayBackedCollection collection;

    public ArrayItemAccessor(ArrayBackedCollection arrayBackedCollection) {
        arrayBackedCollection.super();
        this.collection = arrayBackedCollection;
    }

    @Override // unnamed.ArrayBackedCollection.IndexedIterator
    public final Object getItem(int i) {
        // There is no bounds check here, so an index outside the array throws
        // ArrayIndexOutOfBoundsException.
        return collection.elementArray()[i];
    }
}
