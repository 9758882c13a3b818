/*
 * Groups TrueHD samples into chunks of up to 16 so that one metadata entry covers each chunk.
 * sniffHeader must find the sync word before appendSample counts anything. Each appended sample
 * adds its size; outputChunk runs automatically at 16 samples, or when the caller flushes, and
 * emits the first sample's time and flags, the summed size and the latest offset.
 */
package unnamed;

import java.io.IOException;

public final class TrueHdChunkBuffer {

	public int pendingFlags = 0;

	public int pendingCount = 0;

	public final byte[] header = new byte[10];

	public int pendingSize = 0;

	public int pendingOffset = 0;

	public long pendingTimeUs = 0;

	public boolean syncFound = false;

	public final void appendSample(SampleOutput output, long timeUs, int flags, int size, int offset,
			SampleOutput.CryptoInfo cryptoInfo) {
		// Samples must arrive in queue order; an offset plus size below the previous offset fails
		// this check.
		Checks.checkState(this.pendingOffset <= size + offset,
				"TrueHD chunk samples must be contiguous in the sample queue.");
		if (this.syncFound) {
			int count = this.pendingCount;
			int newCount = this.pendingCount = count + 1;
			if (count == 0) {
				this.pendingTimeUs = timeUs;
				this.pendingFlags = flags;
				this.pendingSize = 0;
			}
			this.pendingSize += size;
			this.pendingOffset = offset;
			if (newCount >= 16) {
				outputChunk(output, cryptoInfo);
			}
		}
	}

	public final void outputChunk(SampleOutput output, SampleOutput.CryptoInfo cryptoInfo) {
		if (this.pendingCount > 0) {
			output.sampleMetadata(this.pendingTimeUs, this.pendingFlags, this.pendingSize, this.pendingOffset, cryptoInfo);
			this.pendingCount = 0;
		}
	}

	public final void sniffHeader(ExtractorInput extractorInput) throws IOException {
		if (!this.syncFound) {
			byte[] bArr = this.header;
			int sampleCount = 0;
			extractorInput.peekFully(bArr, 0, 10);
			// Peeked bytes are not consumed, and the reset leaves the input where it was.
			extractorInput.resetPeekPosition();
			// Sync word check; the sample count is derived from byte 8 or 9
			if (bArr[4] == -8 && bArr[5] == 114 && bArr[6] == 111) {
				byte b = bArr[7];
				if ((b & 0xfe) == 186) {
					// Only byte 7 values 186 and 187 pass. For example, if bits 4-6 of the chosen
					// byte are 3, sampleCount is 40 << 3 = 320.
					sampleCount = 40 << (bArr[(b & 0xff) == 187 ? 9 : 8] >> 4 & 7);
				}
			}
			if (sampleCount != 0) {
				this.syncFound = true;
			}
		}
	}
}
