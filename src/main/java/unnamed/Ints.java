/*
 * Static helpers for int primitives: a list view over an int array, range-checked and clamping
 * long-to-int conversion, linear search, copying Number collections into int arrays, and base-10
 * parsing that returns null on failure. IntArrayAsList is a fixed-size view of the slice [start,
 * end) of an array. The view shares that array, so writes made through either the list or the
 * array show in the other.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.RandomAccess;

public final class Ints extends BaseCodec {
    /**
     * The constructor only forwards false to BaseCodec; every helper here is static.
     */
    protected Ints() {
        super(false);
    }

    /**
     * An empty argument gives the shared empty list. Otherwise the array itself is wrapped without
     * copying, so set writes back into the caller's array.
     */
    public static List<Integer> asList(int... backingArray) {
        if (backingArray.length == 0) {
            return Collections.<Integer>emptyList();
        } else {
            return new IntArrayAsList(0, backingArray.length, backingArray);
        }
    }

    /**
     * Narrows by cast and compares with the original. For example, 1L << 32 casts to 0, differs,
     * and reaches ArgumentErrors.fail with an out-of-range message; 0 is returned only if fail
     * returns normally.
     */
    public static int checkedCast(long checkedValue) {
        int result = (int) checkedValue;
        if (result != checkedValue) {
            ArgumentErrors.fail(Preconditions2.combinebyte("Out of range: %s", Long.valueOf(checkedValue)));
            return 0;
        } else {
            return result;
        }
    }

    /**
     * Linear scan of array[start, end) that returns the absolute array index of the first match,
     * not one relative to start, or -1.
     */
    public static int indexOf2(int target, int start, int end, int[] array) {
        for (int i = start; i < end; ++i) {
            if (array[i] == target) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Clamps instead of failing: 3000000000L gives Integer.MAX_VALUE, and -3000000000L gives
     * Integer.MIN_VALUE.
     */
    public static int saturatedCast(long value) {
        if (value > Integer.MAX_VALUE) {
            return Integer.MAX_VALUE;
        } else {
            return value < Integer.MIN_VALUE ? Integer.MIN_VALUE : (int) value;
        }
    }

    /**
     * An IntArrayAsList copies just its slice. Any other collection is copied element by element:
     * intValue truncates non-int numbers (2.9 becomes 2), and a null element throws
     * NullPointerException.
     */
    public static int[] toArray(Collection<? extends Number> input) {
        if (input instanceof IntArrayAsList) {
            IntArrayAsList list = (IntArrayAsList) input;
            return Arrays.copyOfRange(list.array, list.start, list.end);
        } else {
            Object[] input2 = input.toArray();
            int len = input2.length;
            int[] result = new int[len];

            for (int i = 0; i < len; ++i) {
                result[i] = ((Number) Objects.requireNonNull(input2[i])).intValue();
            }

            return result;
        }
    }

    /**
     * Returns null rather than throwing for bad or out-of-range text, but a null string throws
     * NullPointerException.
     */
    public static Integer tryParse(String string) {
        Objects.requireNonNull(string);
        // Base-10 parse accumulated as a negative value so Long.MIN_VALUE fits
        Long parsed = null;
        // An empty string stays null.
        if (!string.isEmpty()) {
            boolean negative = string.charAt(0) == '-';
            int index = negative ? 1 : 0;
            // A lone "-" leaves no digits and yields null.
            if (index != string.length()) {
                char first = string.charAt(index++);
                // Characters at or above U+0080 are rejected without a table lookup; any table
                // value outside 0 to 9 ends the parse as invalid.
                int digit = first < '\u0080' ? DigitTable.Holder.digits[first] : -1;
                if (digit >= 0 && digit < 10) {
                    long accum = -digit;
                    boolean valid = true;
                    while (index < string.length()) {
                        char next = string.charAt(index++);
                        digit = next < '\u0080' ? DigitTable.Holder.digits[next] : -1;
                        // An accumulator already below Long.MIN_VALUE / 10 would overflow when
                        // multiplied by 10, so parsing stops there.
                        if (digit < 0 || digit >= 10 || accum < Long.MIN_VALUE / 10) {
                            valid = false;
                            break;
                        }
                        accum *= 10;
                        // Written as accum < MIN_VALUE + digit so the bounds check cannot itself
                        // overflow before the digit is subtracted.
                        if (accum < Long.MIN_VALUE + digit) {
                            valid = false;
                            break;
                        }
                        accum -= digit;
                    }
                    if (valid) {
                        if (negative) {
                            parsed = accum;
                        } else if (accum != Long.MIN_VALUE) {
                            parsed = -accum;
                        }
                    }
                }
            }
        }
        // Only values that survive the round trip through int are returned: "2147483648" parses as
        // a long but its intValue differs, giving null.
        return parsed != null && parsed.longValue() == (long) parsed.intValue() ? parsed.intValue() : null;
    }

    /**
     * Neither asList nor subList builds an empty slice (both return the empty list instead), and
     * isEmpty and toString rely on that. The view has a fixed size: add and remove fall through to
     * AbstractList and throw UnsupportedOperationException.
     */
    public static final class IntArrayAsList extends AbstractList implements RandomAccess, Serializable {
        private static final long serialVersionUID = 0L;
        public final int[] array;
        public final int start;
        public final int end;

        public IntArrayAsList(int start, int end, int[] array) {
            this.array = array;
            this.start = start;
            this.end = end;
        }

        @Override
        public final boolean contains(Object target) {
            // Only Integer targets can match; a Long holding an equal value is never found.
            return target instanceof Integer && Ints.indexOf2((Integer) target, this.start, this.end, this.array) != -1;
        }

        @Override
        public final boolean equals(Object object) {
            if (object == this) {
                return true;
            } else if (object instanceof IntArrayAsList) {
                IntArrayAsList that = (IntArrayAsList) object;
                int size = this.size();
                if (that.size() != size) {
                    return false;
                } else {
                    for (int i = 0; i < size; ++i) {
                        if (this.array[this.start + i] != that.array[that.start + i]) {
                            return false;
                        }
                    }

                    return true;
                }
            } else {
                return super.equals(object);
            }
        }

        @Override
        public final Object get(int index) {
            // The index is relative to the slice and is checked against size before start is
            // added.
            IndexChecks.checkElementIndex(index, this.size());
            return this.array[this.start + index];
        }

        @Override
        public final int hashCode() {
            // Same 31-based formula as List.hashCode, with each int standing in for its Integer
            // hash, so the result agrees with equals against other lists.
            int result = 1;

            for (int i = this.start; i < this.end; ++i) {
                result = result * 31 + this.array[i];
            }

            return result;
        }

        @Override
        public final int indexOf(Object target) {
            if (target instanceof Integer) {
                // indexOf2 gives an absolute index, so start is subtracted: with start 2, a match
                // at array index 5 returns 3.
                int i = Ints.indexOf2((Integer) target, this.start, this.end, this.array);
                if (i >= 0) {
                    return i - this.start;
                }
            }

            return -1;
        }

        @Override
        public final boolean isEmpty() {
            return false;
        }

        @Override
        public final int lastIndexOf(Object target) {
            if (target instanceof Integer) {
                int i = (Integer)target;
                // Walks the slice from its last element backward and returns the first match
                // relative to start.
                for(int z = this.end - 1; z >= this.start; --z) {
                    if (this.array[z] == i) {
                        int index = z;
                        if (index >= 0) {
                            return index - this.start;
                        }
                        break;
                    }
                }

            }
            return -1;
        }

        @Override
        public final Object set(int index, Object element) {
            // The index check runs first, then requireNonNull; a null element throws before the
            // array is written, and the old value is returned boxed.
            Integer value = (Integer) element;
            IndexChecks.checkElementIndex(index, this.size());
            int oldValue = this.array[this.start + index];
            this.array[this.start + index] = Objects.requireNonNull(value);
            return oldValue;
        }

        @Override
        public final int size() {
            return this.end - this.start;
        }

        @Override
        public final List<Integer> subList(int fromIndex, int toIndex) {
            // Bounds are checked against this slice, then shifted by start, so the new view shares
            // the same array and writes show through both.
            IndexChecks.checkPositionIndexes(fromIndex, toIndex, this.size());
            if (fromIndex == toIndex) {
                return Collections.emptyList();
            } else {
                return new IntArrayAsList(this.start + fromIndex, this.start + toIndex, this.array);
            }
        }

        @Override
        public final String toString() {
            // Reserves five characters per element; the first element is appended before the loop
            // so separators fall only between elements.
            StringBuilder builder = new StringBuilder(this.size() * 5);
            builder.append('[').append(this.array[this.start]);

            for (int i = this.start + 1; i < this.end; ++i) {
                builder.append(", ").append(this.array[i]);
            }

            return builder.append(']').toString();
        }
    }
}
