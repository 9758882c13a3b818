/*
 * Growable FIFO queue of primitive longs in a power-of-two array, with head at the oldest slot and
 * tail at the newest; indices wrap with & mask instead of modulo. addLast doubles the array when
 * it is full, and peekFirst and pollFirst read from the head.
 */
package unnamed;

public final class LongRingBuffer {
   public int head;
   public int tail;
   public int size;
   public long[] elements;
   public int mask;

   public LongRingBuffer(int capacity) {
      // Example: capacity 5 has two set bits, so 5 - 1 = 4 and highestOneBit(4) << 1 = 8, while 8
      // stays 8. The 2^30 limit keeps the rounding within int range.
      InternalChecks.require(capacity >= 0 && capacity <= 1073741824);
      if(capacity == 0) {
         capacity = 1;
      }

      // Round the capacity up to a power of two so the mask can wrap indices.
      if(Integer.bitCount(capacity) != 1) {
         capacity--;
         capacity = Integer.highestOneBit(capacity) << 1;
      }

      this.head = 0;
      // tail starts at -1 so that the first addLast lands at (-1 + 1) & mask = 0.
      this.tail = -1;
      this.size = 0;
      this.elements = new long[capacity];
      this.mask = capacity - 1;
   }

   public final void addLast(long value) {
      int size = this.size;
      long[] elements = this.elements;
      if(size == elements.length) {
         int newCapacity = elements.length << 1;
         // At 2^30 elements the shift overflows to a negative number, so the buffer cannot grow;
         // OverflowThrower is called, and if it returns, the value is not added.
         if(newCapacity < 0) {
            OverflowThrower.throwOverflow();
            return;
         }

         long[] newElements = new long[newCapacity];
         int length = elements.length;
         int head = this.head;
         // Unwraps the full ring: slots head to the end are copied first, then slots 0 to head -
         // 1, so the oldest element ends at index 0 and the newest at size - 1. Example: length 4
         // with head 2 copies slots 2 and 3, then 0 and 1.
         int headPart = length - head;
         System.arraycopy(elements, head, newElements, 0, headPart);
         System.arraycopy(this.elements, 0, newElements, headPart, head);
         this.head = 0;
         this.tail = this.size - 1;
         this.elements = newElements;
         newCapacity--;
         this.mask = newCapacity;
      }

      int tail = this.tail = (this.tail + 1) & this.mask;
      this.elements[tail] = value;
      this.size++;
   }

   public final long peekFirst() {
      if(this.size != 0) {
         return this.elements[this.head];
      }
      // On an empty queue throwEmpty is called; 0L is returned only if that call comes back.
      ExceptionThrower5.throwEmpty();
      return 0L;
   }

   public final long pollFirst() {
      int size = this.size;
      if(size != 0) {
         long[] elements = this.elements;
         int head = this.head;
         long value = elements[head];
         // The freed slot is not cleared and tail is left as is; when the queue empties, head
         // equals (tail + 1) & mask, so the next addLast writes at head.
         this.head = this.mask & (head + 1);
         size--;
         this.size = size;
         return value;
      }
      ExceptionThrower5.throwEmpty();
      return 0L;
   }
}
