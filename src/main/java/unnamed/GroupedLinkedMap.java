/*
 * Groups values under keys in a circular doubly linked list with a sentinel head, plus a HashMap
 * from key to list node. pop moves its key's node to the front, just after head, while put adds
 * new keys at the back, just before head. evictOldest walks from the back, so keys not popped
 * recently are drained first. A lookup key equal to a stored one is recycled at once; a stored key
 * is recycled only when its node is dropped.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

public final class GroupedLinkedMap<K extends PoolableKey, V> {
    public final Entry<K, V> head = new Entry<>();
    public final HashMap keyToEntry = new HashMap();

    public static final class Entry<K, V> {
        public final K key;
        public ArrayList values;
        public Entry<K, V> next;
        public Entry<K, V> prev;

        public Entry() {
            this(null);
        }

        public Entry(K key) {
            this.prev = this;
            this.next = this;
            this.key = key;
        }
    }

    /**
     * Returns the most recently added value for key, or null when there is none. An unknown key
     * still gets an empty node, placed at the front and kept until evictOldest drops it.
     */
    public final V pop(K key) {
        HashMap hashMap = this.keyToEntry;
        Entry<K, V> entry = (Entry) hashMap.get(key);
        if (entry == null) {
            entry = new Entry<>(key);
            hashMap.put(key, entry);
        } else {
            key.recycle();
        }
        // Unlinks the node from its current place; for a new node that links only to itself this
        // changes nothing.
        Entry<K, V> entry2 = entry.prev;
        entry2.next = entry.next;
        entry.next.prev = entry2;
        // Relinks the node right after head, marking it most recently used.
        Entry<K, V> entry3 = this.head;
        entry.prev = entry3;
        Entry<K, V> entry4 = entry3.next;
        entry.next = entry4;
        entry4.prev = entry;
        entry.prev.next = entry;
        ArrayList arrayList = entry.values;
        int size = arrayList != null ? arrayList.size() : 0;
        if (size <= 0) {
            return null;
        }
        ArrayList arrayList2 = entry.values;
        return (V) arrayList2.remove(arrayList2.size() - 1);
    }

    public final void put(K key, V value) {
        HashMap hashMap = this.keyToEntry;
        Entry<K, V> entry = (Entry) hashMap.get(key);
        if (entry == null) {
            entry = new Entry<>(key);
            entry.next = entry;
            entry.prev = entry;
            Entry<K, V> entry2 = this.head;
            // New keys go before head, at the back that evictOldest reaches first; existing keys
            // keep their place.
            entry.prev = entry2.prev;
            entry.next = entry2;
            entry2.prev = entry;
            entry.prev.next = entry;
            hashMap.put(key, entry);
        } else {
            key.recycle();
        }
        if (entry.values == null) {
            entry.values = new ArrayList();
        }
        entry.values.add(value);
    }

    /**
     * Starting from the back, returns the last value of the first node that has one. Empty nodes
     * passed on the way are unlinked, removed from keyToEntry and have their key recycled. For
     * example, after put(a,1) and put(b,2), the first call returns 2, the second drops b and
     * returns 1, and a third drops a and returns null.
     */
    public final V evictOldest() {
        Entry<K, V> entry = this.head;
        for (Entry<K, V> entry2 = entry.prev; !entry2.equals(entry); entry2 = entry2.prev) {
            K k = entry2.key;
            ArrayList arrayList = entry2.values;
            Object remove = arrayList != null && arrayList.size() > 0 ? entry2.values.remove(entry2.values.size() - 1) : null;
            if (remove != null) {
                return (V) remove;
            }
            Entry<K, V> entry3 = entry2.prev;
            entry3.next = entry2.next;
            entry2.next.prev = entry3;
            this.keyToEntry.remove(k);
            k.recycle();
        }
        return null;
    }

    @Override
    public final String toString() {
        // Prints keys front to back with their value counts, for example "GroupedLinkedMap( {a:1},
        // {b:0} )".
        StringBuilder sb = new StringBuilder("GroupedLinkedMap( ");
        Entry<K, V> entry = this.head;
        Entry<K, V> entry2 = entry.next;
        boolean hasMoved = false;
        while (!entry2.equals(entry)) {
            hasMoved = true;
            sb.append('{');
            sb.append(entry2.key);
            sb.append(':');
            ArrayList arrayList = entry2.values;
            sb.append(arrayList != null ? arrayList.size() : 0);
            sb.append("}, ");
            entry2 = entry2.next;
        }
        // Strips the trailing ", " only when at least one node was printed.
        if (hasMoved) {
            sb.delete(sb.length() - 2, sb.length());
        }
        sb.append(" )");
        return sb.toString();
    }
}
