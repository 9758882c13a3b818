/*
 * Seeker for an Ogg stream, run as a state machine driven by repeated read calls. Each call
 * returns either a byte position for the caller to move the input to, or a negative value when no
 * move is needed. State 0 jumps near the end and state 1 scans forward to take the last page's
 * granule as totalSamples. seek() starts state 2, which narrows a byte range by interpolation;
 * state 3 scans pages one by one, and state 4 is idle. getSeekMap exposes duration and approximate
 * seek points once totalSamples is known.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.math.BigInteger;

public final class OggExtractor implements OggSeeker {
    public final AudioFormat audioFormat;
    public final long endOffset;
    public long endGranule;
    public long firstPageStart;
    public long lastGranule;
    public long lowerBoundPosition;
    public final OggPageReader pageReader;
    public int state;
    public final long startOffset;
    public long targetGranule;
    public long totalSamples;
    public long upperBoundPosition;

    public OggExtractor(AudioFormat audioFormat, long startOffset, long endOffset, long firstPageSize, long firstPageGranule, boolean firstPageIsLast) {
        // Requires a non-negative start and an end strictly after it, so the byte length used in
        // later divisions is positive.
        InternalChecks.checkArgument(startOffset >= 0 && endOffset > startOffset);
        this.audioFormat = audioFormat;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        // If the first page spans the whole range or is flagged as last, its granule is already
        // the total. No scan is then needed and the seeker starts idle.
        if (firstPageSize == endOffset - startOffset || firstPageIsLast) {
            this.totalSamples = firstPageGranule;
            this.state = 4;
        } else {
            this.state = 0;
        }
        this.pageReader = new OggPageReader();
    }

    @Override // unnamed.OggSeeker
    public final long read(ExtractorInput extractorInput) throws IOException {
        // Returns -1 when idle. States 0 and 1 fall through to the last-page scan below; state 2
        // bisects and may drop into state 3's linear loop.
        if (this.state != 0) {
            if (this.state != 1) {
                if (this.state != 2) {
                    if (this.state != 3) {
                        if (this.state == 4) {
                            return -1L;
                        }
                        StateErrors.unexpectedState();
                        return 0L;
                    }
                } else {
                    long seekPosition;
                    // Once the bounds meet there is nothing left to bisect, so a seekPosition of
                    // -1 hands over to the linear scan.
                    if (this.lowerBoundPosition == this.upperBoundPosition) {
                        seekPosition = -1;
                    } else {
                        long startPosition = extractorInput.getPosition();
                        // The search for the next page stops at upperBoundPosition. If no page is
                        // found the reader is sent back to lowerBoundPosition, and if it is
                        // already there no usable page exists.
                        if (!this.pageReader.skipToNextPage(extractorInput, this.upperBoundPosition)) {
                            seekPosition = this.lowerBoundPosition;
                            if (seekPosition == startPosition) {
                                ParsingErrors.malformedContainer("No ogg page can be found.");
                                return 0L;
                            }
                        } else {
                            this.pageReader.populate(extractorInput, false);
                            extractorInput.resetPeekPosition();
                            long pageGranule = this.pageReader.granulePosition;
                            // Positive when the page lies before the target. For a target of 96000
                            // and a page granule of 48000 it is 48000, which falls inside the
                            // linear-scan window below.
                            long granuleDistance = this.targetGranule - pageGranule;
                            int pageSize = this.pageReader.headerSize + this.pageReader.bodySize;
                            // Close enough before the target: continue with a linear scan
                            if (0 <= granuleDistance && granuleDistance < 72000) {
                                seekPosition = -1;
                            } else {
                                // A page past the target becomes the new upper bound; otherwise
                                // the range now starts just after this page.
                                if (granuleDistance < 0) {
                                    this.upperBoundPosition = startPosition;
                                    this.endGranule = pageGranule;
                                } else {
                                    this.lowerBoundPosition = extractorInput.getPosition() + pageSize;
                                    this.lastGranule = this.pageReader.granulePosition;
                                }
                                // A remaining range under 100000 bytes is collapsed onto
                                // lowerBoundPosition, so the next call takes the lower == upper
                                // path into the linear scan.
                                if (this.upperBoundPosition - this.lowerBoundPosition < 100000) {
                                    this.upperBoundPosition = this.lowerBoundPosition;
                                    seekPosition = this.lowerBoundPosition;
                                } else {
                                    // Rewinds by one page length when the page is before the
                                    // target, and by two when it is at or past the target.
                                    long rewind = pageSize * (granuleDistance <= 0 ? 2L : 1L);
                                    long basePosition = extractorInput.getPosition() - rewind;
                                    // Interpolates the byte offset from the granule distance,
                                    // clamped inside the range. With 1000000 bytes between the
                                    // bounds, a distance of 144000 and 1440000 granules between
                                    // lastGranule and endGranule, it lands 100000 bytes past the
                                    // rewound base.
                                    seekPosition = MathUtils.constrainValue((this.upperBoundPosition - this.lowerBoundPosition) * granuleDistance / (this.endGranule - this.lastGranule) + basePosition, this.lowerBoundPosition, this.upperBoundPosition - 1);
                                }
                            }
                        }
                    }
                    if (seekPosition != -1) {
                        return seekPosition;
                    }
                    // Bisection has settled, so the page-by-page scan continues from the current
                    // position.
                    this.state = 3;
                }
                while (true) {
                    this.pageReader.skipToNextPage(extractorInput, -1L);
                    this.pageReader.populate(extractorInput, false);
                    if (this.pageReader.granulePosition > this.targetGranule) {
                        extractorInput.resetPeekPosition();
                        this.state = 4;
                        // Returns the granule of the last page before the target, encoded as
                        // -(lastGranule + 2). A granule of 0 gives -2, which stays distinct from
                        // the idle -1 and from non-negative positions.
                        return -(this.lastGranule + 2);
                    }
                    extractorInput.skipFully(this.pageReader.headerSize + this.pageReader.bodySize);
                    // Each page that is fully skipped moves the lower bound and the last known
                    // granule forward.
                    this.lowerBoundPosition = extractorInput.getPosition();
                    this.lastGranule = this.pageReader.granulePosition;
                }
            }
        } else {
            this.firstPageStart = extractorInput.getPosition();
            this.state = 1;
            // Jumps to a fixed distance before the end so the last-page scan reads only the tail.
            // If that point is not past the first page, the scan starts where the input already
            // is.
            long lastPageSearchPosition = this.endOffset - 65307;
            if (lastPageSearchPosition > this.firstPageStart) {
                return lastPageSearchPosition;
            }
        }
        // Clears the reader's header fields before scanning for the last page.
        this.pageReader.headerType = 0;
        this.pageReader.granulePosition = 0L;
        this.pageReader.segmentCount = 0;
        this.pageReader.headerSize = 0;
        this.pageReader.bodySize = 0;
        if (this.pageReader.skipToNextPage(extractorInput, -1L)) {
            this.pageReader.populate(extractorInput, false);
            extractorInput.skipFully(this.pageReader.headerSize + this.pageReader.bodySize);
            long granule = this.pageReader.granulePosition;
            // Walk forward until the page flagged as last (4) to find the final granule
            while ((this.pageReader.headerType & 4) != 4 && this.pageReader.skipToNextPage(extractorInput, -1L) && extractorInput.getPosition() < this.endOffset && this.pageReader.populate(extractorInput, true)) {
                int pageSize = this.pageReader.headerSize + this.pageReader.bodySize;
                try {
                    // A truncated final page ends the scan, keeping the granule of the last
                    // complete page.
                    extractorInput.skipFully(pageSize);
                } catch (EOFException e) {
                    break;
                }
                granule = this.pageReader.granulePosition;
            }
            // totalSamples becomes the granule of the last page reached, and the caller is sent
            // back to the first page.
            this.totalSamples = granule;
            this.state = 4;
            return this.firstPageStart;
        }
        // Finding no page at all in the searched area is reported as end of input.
        CheckedExceptionThrower.throwEof();
        return 0L;
    }

    @Override // unnamed.OggSeeker
    public final SeekMap getSeekMap() {
        // A total of 0 means the scan has not run or found a zero granule; in that case no seek
        // map is offered.
        if (this.totalSamples != 0) {
            return new OggSeekMap();
        }
        return null;
    }

    @Override // unnamed.OggSeeker
    public final void seek(long granule) {
        // Clamps the target to the known samples: with totalSamples 48000, a request for 100000
        // becomes 47999 and a negative request becomes 0. The whole byte range is then reopened
        // for bisection.
        this.targetGranule = MathUtils.constrainValue(granule, 0, this.totalSamples - 1);
        this.state = 2;
        this.lowerBoundPosition = this.startOffset;
        this.upperBoundPosition = this.endOffset;
        this.lastGranule = 0L;
        this.endGranule = this.totalSamples;
    }

    public final class OggSeekMap implements SeekMap {
        @Override // unnamed.SeekMap
        public final boolean isSeekable() {
            return true;
        }

        @Override // unnamed.SeekMap
        public final long getDurationUs() {
            // Sample count over sample rate, in microseconds: for example, 480000 samples at 48000
            // Hz give 10000000 µs.
            return (OggExtractor.this.totalSamples * 1000000) / OggExtractor.this.audioFormat.sampleRate;
        }

        @Override // unnamed.SeekMap
        public final SeekMap.SeekPoints getSeekPoints(long timeUs) {
            // Converts the time to a granule, then maps it proportionally across the byte range.
            // BigInteger keeps the product of granule and byte length from overflowing a long.
            long granule = (OggExtractor.this.audioFormat.sampleRate * timeUs) / 1000000;
            long startOffset = OggExtractor.this.startOffset;
            long endOffset = OggExtractor.this.endOffset;
            // The estimate is moved 30000 bytes earlier and clamped to the range. At 48000 Hz,
            // 5000000 µs is granule 240000; over 1000000 bytes and 480000 samples that lands
            // 500000 bytes in, and 470000 after the shift.
            long position = MathUtils.constrainValue(BigInteger.valueOf(granule).multiply(BigInteger.valueOf(endOffset - startOffset)).divide(BigInteger.valueOf(OggExtractor.this.totalSamples)).longValue() + startOffset - 30000, OggExtractor.this.startOffset, endOffset - 1);
            SeekPoint seekPoint = new SeekPoint(timeUs, position);
            // The single estimate is used as both neighbouring points.
            return new SeekMap.SeekPoints(seekPoint, seekPoint);
        }
    }
}
