/*
 * Builds a string by writing a fixed short and int into a little-endian byte buffer and handing
 * the bytes and their count to TextHelper.convert.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class EncodedStrings {
	public final StringSource source;

	public EncodedStrings(StringSource source) {
		this.source = source;
	}

	public static final String build() {
		TextHelper helper = TextHelper.INSTANCE;
		int[] ns = { 491705403, 818579176, 1201981447, 810223592, 1243973908, -593404049, 554701476, 1889947178, 1780695788 };
		int a = ns[0];
		int b = ns[1];
		int c = ns[2];
		int d = ns[3];
		int e = ns[4];
		int f = ns[5];
		int g = ns[6];
		int h = ns[7];
		// Capacity comes from IntMath.addSubtract over the fixed constants; it must be at least
		// six bytes for the short and int below, or BufferOverflowException is thrown.
		int i = IntMath.addSubtract(b & ~a | c, a & d | e, f, g);
		int capacity1 = i ^ h % 1780695788;
		ByteBuffer buffer = ByteBuffer.allocate(capacity1);
		ByteOrder order = ByteOrder.LITTLE_ENDIAN;
		buffer.order(order);
		short value1 = 5;
		buffer.putShort(value1);
		int value2 = 78977249;
		buffer.putInt(value2);
		// array() returns the whole backing array, so any capacity beyond six bytes reaches
		// convert as trailing zero bytes.
		byte[] bytes = buffer.array();
		int length = bytes.length;
		return helper.convert(length, bytes);
	}
}
