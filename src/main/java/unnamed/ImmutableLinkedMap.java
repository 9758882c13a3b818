/*
 * Insertion-ordered map that can be frozen: every mutating method first calls checkMutable, and
 * put and putAll reject null keys and values. Equality and hashing compare byte-array values by
 * content, so two maps holding equal bytes in different arrays are equal and hash alike. EMPTY is
 * a shared frozen instance, and mutableCopy returns an editable copy.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class ImmutableLinkedMap extends LinkedHashMap {

	public static final ImmutableLinkedMap EMPTY = new ImmutableLinkedMap();
	/**
	 * Only the no-argument constructor and mutableCopy set this to true; the copying constructor
	 * leaves it false.
	 */
	public boolean mutable;

	public ImmutableLinkedMap() {
		this.mutable = true;
	}

	public ImmutableLinkedMap(Map map) {
		super(map);
	}

	public static int valueHash(Object o) {
		if (o instanceof byte[]) {
			byte[] b = (byte[]) o;
			int hash = EmptyBytes.hashBytes(b.length, b, 0, b.length);
			// Zero is mapped to 1, so an array hash is never 0.
			if (hash == 0) {
				return 1;
			}
			return hash;
		}
		if (!(o instanceof ProtoEnum)) {
			return o.hashCode();
		}
		// The 0 below is returned only if this call returns.
		Failures.unsupportedOperation();
		return 0;
	}

	static {
		// Runs after EMPTY is built, because static initializers run in textual order, and freezes
		// it.
		EMPTY.mutable = false;
	}

	public final ImmutableLinkedMap mutableCopy() {
		if (isEmpty()) {
			return new ImmutableLinkedMap();
		}
		ImmutableLinkedMap result = new ImmutableLinkedMap(this);
		result.mutable = true;
		return result;
	}

	@Override
	public void clear() {
		checkMutable();
		super.clear();
	}

	@Override
	public Set entrySet() {
		if (isEmpty()) {
			return Collections.EMPTY_SET;
		}
		return super.entrySet();
	}

	@Override
	public boolean equals(Object o) {
		if (!(o instanceof Map)) {
			return false;
		}
		Map m = (Map) o;
		if (this == m) {
			return true;
		}
		if (size() != m.size()) {
			return false;
		}
		for (Map.Entry entry : (Set<Map.Entry>) entrySet()) {
			if (!m.containsKey(entry.getKey())) {
				return false;
			}
			Object lhs = entry.getValue();
			Object rhs = m.get(entry.getKey());
			if ((lhs instanceof byte[]) && (rhs instanceof byte[])) {
				if (!Arrays.equals((byte[]) lhs, (byte[]) rhs)) {
					return false;
				}
			} else if (!lhs.equals(rhs)) {
				return false;
			}
		}
		return true;
	}

	public final void checkMutable() {
		if (!this.mutable) {
			Failures.unsupportedOperation();
		}
	}

	@Override
	public int hashCode() {
		int result = 0;
		for (Map.Entry entry : (Set<Map.Entry>) entrySet()) {
			// Summing the key-xor-value hash of each entry makes the result independent of
			// iteration order.
			result += valueHash(entry.getKey()) ^ valueHash(entry.getValue());
		}
		return result;
	}

	@Override
	public Object put(Object key, Object value) {
		checkMutable();
		key.getClass();
		value.getClass();
		return super.put(key, value);
	}

	@Override
	public void putAll(Map m) {
		checkMutable();
		for (Object key : m.keySet()) {
			// Every entry is checked before any is inserted, so a null anywhere leaves the map
			// unchanged.
			key.getClass();
			m.get(key).getClass();
		}
		super.putAll(m);
	}

	@Override
	public Object remove(Object key) {
		checkMutable();
		return super.remove(key);
	}
}
