/*
 * Computes protobuf-style encoded sizes for nested messages, map entries, repeated messages and
 * strings, and records each body length in the writer's sizes array. The message, map and repeated
 * methods reserve a slot before they size the content, so a parent's slot index comes before the
 * slots its nested fields take. The two nested classes are callbacks: one groups items by resource
 * and then by attributes, and the other adds up the sizes of map entries.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

/** Computes the encoded sizes of message fields and records them in a {@link WriterContext}. */
public final class ProtoSizes {

  public static final WriterContext.Sizer DEFAULT_SIZER;
  public static final WriterContext.Sizer SECONDARY_SIZER;

  static {
    // Reading the counter makes sure WriterContext is initialized first.
    AtomicInteger idCounter = WriterContext.ID_COUNTER;
    DEFAULT_SIZER = new WriterContext.Sizer();
    SECONDARY_SIZER = new WriterContext.Sizer();
  }

  public static int sizeOfMessage(ProtoFieldInfo tag, RawItem value, WriterContext writer) {
    // The slot is taken before sizing so its index precedes any slots the nested fields take; the
    // message length is filled in afterwards.
    int index = writer.reserveSlot();
    int messageSize = DateConverter.INSTANCE.getSerializedSize(value, writer);
    int tagSize = tag.getTagSize();
    // A length-delimited field costs its tag, a varint of the length and the body; for example, a
    // 300-byte message with a 1-byte tag takes 1 + 2 + 300 = 303 bytes.
    int total = SignedVarintEncoder.computeVarint32Size(messageSize) + tagSize + messageSize;
    writer.sizes[index] = messageSize;
    return total;
  }

  public static <K, V> int sizeOfMap(
      ProtoFieldInfo tag,
      K key,
      V value,
      MapEntryCodec<K, V> sizer,
      WriterContext writer) {
    // Same scheme as sizeOfMessage, with the entry codec giving the size of the entry body.
    int index = writer.reserveSlot();
    int entrySize = sizer.computeSize(key, value, writer);
    int tagSize = tag.getTagSize();
    int total = SignedVarintEncoder.computeVarint32Size(entrySize) + tagSize + entrySize;
    writer.sizes[index] = entrySize;
    return total;
  }

  public static <T> int sizeOfRepeated(
      ProtoFieldInfo tag, List<? extends T> values, MessageSerializer<T> sizer, WriterContext writer) {
    // An empty list takes no bytes and reserves no slots.
    if (values.isEmpty()) {
      return 0;
    }
    int tagSize = tag.getTagSize();
    int total = 0;
    for (int i = 0; i < values.size(); i++) {
      T element = values.get(i);
      // Each element gets its own slot and its own tag and length prefix, so n elements add n
      // slots.
      int index = writer.reserveSlot();
      int messageSize = sizer.getSerializedSize(element, writer);
      writer.sizes[index] = messageSize;
      total += SignedVarintEncoder.computeVarint32Size(messageSize) + tagSize + messageSize;
    }
    return total;
  }

  /**
   * Returns tag size plus length varint plus UTF-8 length, or 0 for a null or empty string. The
   * fast path counts the UTF-8 length without encoding and records it in a slot, while the other
   * path encodes the string and hands the bytes to the writer.
   */
  public static int sizeOfString(ProtoFieldInfo tag, String value, WriterContext writer) {
    int size = 0;
    if (value != null && !value.isEmpty()) {
      if (writer.fastPathEnabled) {
        int utf8Length;
        // All three conditions must hold before the backing array is read directly; otherwise the
        // char-by-char count below is used.
        if (writer.compactStrings
            && UnsafeOffsets.UNSAFE_ENABLED
            && UnsafeAccess.getByte(UnsafeOffsets.CODER_OFFSET, value) == 0) {
          // Latin-1 backed string: every byte with its high bit set takes two bytes in UTF-8.
          byte[] bytes = (byte[]) UnsafeAccess.getObject(UnsafeOffsets.VALUE_OFFSET, value);
          int length = value.length();
          int eightByteBlock = 0;
          int nonAsciiBytes = 0;
          // Bytes are summed as 8-byte words in chunks of 2040 bytes, which is 255 words, so each
          // lane adds at most 255 and its one-byte counter cannot carry into the next lane.
          for (int offset = 1; offset <= (bytes.length / 2040) + 1; offset++) {
            // end rounds the length down to a multiple of 8 and leaves up to 7 tail bytes for the
            // loop below; for example, 20 bytes give words at offsets 0 and 8 and tail bytes 16 to
            // 19.
            int end = Math.min(offset * 2040, bytes.length & ~7);
            long res = 0L;
            for (; eightByteBlock < end; eightByteBlock += 8) {
              // each byte lane counts the bytes of that lane with the high bit set
              res += (UnsafeAccess.getLong(UnsafeOffsets.BYTE_ARRAY_BASE_OFFSET + eightByteBlock, bytes) & 0x8080808080808080L) >>> 7;
            }
            // The eight lane counts of this chunk are added to the total, and res starts again at
            // 0 for the next chunk.
            if (res != 0L) {
              for (int lane = 0; lane < 8; lane++) {
                nonAsciiBytes += (int) (0xffL & res);
                res >>>= 8;
              }
            }
          }
          for (; eightByteBlock < bytes.length; eightByteBlock++) {
            nonAsciiBytes += bytes[eightByteBlock] >>> 31; // will push in 1 if negative number, 0 otherwise.
          }
          // For example, a 4-char Latin-1 string with one high byte, such as "café", has a UTF-8
          // length of 5.
          utf8Length = length + nonAsciiBytes;
        } else {
          int length = value.length();
          int i = 0;
          // Leading ASCII chars cost one byte each, which is already counted by starting utf8Len
          // at length.
          while (i < length && value.charAt(i) < 0x80) {
            i++;
          }
          int utf8Len = length;
          while (i < length) {
            char c = value.charAt(i);
            if (c < 0x800) {
              // (0x7f - c) >>> 31 is 1 exactly when c exceeds 0x7f, so a char from 0x80 to 0x7ff
              // adds one extra byte.
              utf8Len += ((0x7f - c) >>> 31);
              i++;
              continue;
            }
            // The first char at or above 0x800 moves the scan into this inner loop for the rest of
            // the string, and the outer loop ends after it.
            int extra = 0;
            int stringLength = value.length();
            for (; i < stringLength; i++) {
              char ch = value.charAt(i);
              if (ch < 0x800) {
                extra += (0x7f - ch) >>> 31;
              } else {
                // A char at or above 0x800 adds two extra bytes; a valid surrogate pair also adds
                // two and skips its low half, so the two chars total four bytes.
                int withThreeBytes = extra + 2;
                if (Character.isSurrogate(ch)) {
                  // an unpaired surrogate adds nothing
                  if (Character.codePointAt(value, i) == ch) {
                    continue;
                  }
                  i++;
                }
                extra = withThreeBytes;
              }
            }
            utf8Len += extra;
            break;
          }
          // utf8Len can only fall below length if the int sum has wrapped, and that case is
          // reported as an illegal length.
          if (utf8Len < length) {
            ExceptionThrower.throwIllegalLength(utf8Len + 4294967296L);
            return 0;
          }
          utf8Length = utf8Len;
        }
        // Here the slot is appended after counting instead of being reserved first, and the sizes
        // array doubles when it is full, for example from 16 to 32 entries.
        int slotCount = writer.slotCount;
        int[] sizes = writer.sizes;
        if (slotCount == sizes.length) {
          int[] grown = new int[sizes.length * 2];
          System.arraycopy(sizes, 0, grown, 0, sizes.length);
          writer.sizes = grown;
        }
        writer.sizes[writer.slotCount++] = utf8Length;
        if (utf8Length == 0) {
          return 0;
        }
        int tagSize = tag.getTagSize();
        return SignedVarintEncoder.computeVarint32Size(utf8Length) + utf8Length + tagSize;
      }
      // Without the fast path the string is encoded once, the bytes go to the writer, and their
      // count gives the size.
      byte[] encoded = StringEncoder.encodeUtf8(value);
      writer.appendBytes(encoded);
      int length = encoded.length;
      if (length == 0) {
        return 0;
      }
      int tagSize = tag.getTagSize();
      size = SignedVarintEncoder.computeVarint32Size(length) + length + tagSize;
    }
    return size;
  }

  /**
   * Groups each item first by its resource and then by its attributes, and creates any missing
   * inner map or list through the context's factories.
   */
  public static final class PartitionCollector<T> implements Consumer<T> {
    public Map<ResourceBase, Map<NamedAttributes, List<T>>> groups;
    public ResourceKeyResolver keyFunction;
    public AttributeKeyResolver valueSource;
    public WriterContext context;

    @Override
    public final void accept(T item) {
      // keyFunction and valueSource are only checked for null; both keys are read straight from
      // the item.
      keyFunction.getClass();
      ResourceItem resourceItem = (ResourceItem) item;
      ResourceBase key = resourceItem.getResource();
      Map valueBuckets = groups.get(key);
      if (valueBuckets == null) {
        valueBuckets = context.mapFactory.create();
        groups.put(key, valueBuckets);
      }
      valueSource.getClass();
      NamedAttributes attributes = resourceItem.getAttributes();
      List values = (List) valueBuckets.get(attributes);
      if (values == null) {
        values = context.listFactory.create();
        valueBuckets.put(attributes, values);
      }
      values.add(item);
    }
  }

  /**
   * For each map entry, stores the entry body size in a slot reserved before sizing, and adds to
   * totalSize the length varint, entryOverhead and the body size.
   */
  public static final class MapSizeCalculator<K, V> implements BiConsumer<K, V> {
    public int totalSize;
    public int entryOverhead;
    public MapEntryCodec<K, V> entrySizer;
    public WriterContext sizer;

    @Override
    public final void accept(K key, V value) {
      int index = sizer.reserveSlot();
      int entrySize = entrySizer.computeSize(key, value, sizer);
      sizer.sizes[index] = entrySize;
      int previousTotal = totalSize;
      int overhead = entryOverhead;
      totalSize = SignedVarintEncoder.computeVarint32Size(entrySize) + overhead + entrySize + previousTotal;
    }
  }
}
