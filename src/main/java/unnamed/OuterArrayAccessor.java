/*
 * An element accessor bound to an outer ArrayBackedCollection. elementAt reads straight from its
 * backingArray(), so an index outside that array throws ArrayIndexOutOfBoundsException.
 */
package unnamed;

public final class OuterArrayAccessor extends ArrayBackedCollection<Object, Object>.ElementAccessor<Object> {
    public final ArrayBackedCollection outer;

    @Override // unnamed.ArrayBackedCollection.ElementAccessor
    public final Object elementAt(int index) {
        return this.outer.backingArray()[index];
    }

    public OuterArrayAccessor(ArrayBackedCollection outer) {
        outer.super();
        this.outer = outer;
    }
}
