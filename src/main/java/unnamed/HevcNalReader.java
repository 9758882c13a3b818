/*
 * Splits an H.265 stream carried in transport-stream PES payloads into NAL units, writes all bytes
 * to a SampleOutput, and reports sample sizes, times and sync flags as samples close. set() scans
 * each chunk for start codes, feeds the bytes of the open NAL unit into the parameter-set and SEI
 * buffers, and calls finishNalUnit then startNalUnit at every boundary; SampleTracker holds the
 * per-sample state those two share. The video format is built once VPS, SPS and PPS are all
 * complete, and SEI payloads are queued on the SEI processor's reorderer. bindSource must run
 * before set or setEnabled, onSeek sets the time for later NAL units, and flush resets the parse.
 */
package unnamed;

import java.util.Collections;

public final class HevcNalReader implements MediaSampleSink {
    /**
     * Time of the current PES packet, or -9223372036854775807 while unset; it is copied into each
     * NAL unit started and used when SEI is queued.
     */
    public long pesTimeUs;
    /**
     * Passed to every findNalUnit call and cleared only by flush, so start-code match state
     * carries over between chunks.
     */
    public final boolean[] prefixFlags;
    public SampleTracker sampleReader;
    public final SeiProcessor trackIdGenerator;
    public String language;
    public SampleOutput output;

    /**
     * Each buffer is built with one H.265 NAL type: 32 VPS, 33 SPS, 34 PPS, 39 prefix SEI, 40
     * suffix SEI.
     */
    public final NalBuffer vpsBuffer = new NalBuffer(32);
    public final NalBuffer spsBuffer = new NalBuffer(33);
    public final NalBuffer ppsBuffer = new NalBuffer(34);
    public final NalBuffer seiBuffer = new NalBuffer(39);
    public final NalBuffer suffixSeiBuffer = new NalBuffer(40);
    public final BitReader seiScratch = new BitReader();
    /**
     * Bytes handed to the output since the last flush; absolute NAL positions are computed back
     * from it.
     */
    public long totalBytes;
    public boolean hasOutputFormat;

    public static final class SampleTracker {
        public long pesTimeUs;
        public final SampleOutput output;
        public int prefixLength;
        public boolean isKeyframe;
        public boolean lookingForHeader;
        public boolean hasSliceHeader;
        public boolean lastIsSync;
        public boolean lastIsIdr;
        public long sampleTime;
        public long startPosition;
        public boolean isSyncSample;
        public boolean isFirstSlice;
        public long sampleStart;

        public SampleTracker(SampleOutput output) {
            this.output = output;
        }

        public final void outputSample(int offset) {
            boolean isSync;
            // Nothing is written before a sample time exists or when the sample is empty; e.g.
            // sampleStart 1000 and startPosition 1500 give a 500-byte sample, flagged 1 when sync,
            // 0 otherwise.
            if (this.sampleTime != -9223372036854775807L && this.startPosition != this.sampleStart) {
                int sampleEnd = (int) (this.startPosition - this.sampleStart);
                if (this.isSyncSample) {
                    isSync = true;
                } else {
                    isSync = false;
                }
                this.output.sampleMetadata(this.sampleTime, isSync ? 1 : 0, sampleEnd, offset, null);
            }
        }
    }

    public HevcNalReader(SeiProcessor trackIdGenerator) {
        this.trackIdGenerator = trackIdGenerator;
        this.prefixFlags = new boolean[3];
        this.pesTimeUs = -9223372036854775807L;
    }

    @Override
    public final void set(BitReader pesData) {
        // Requires bindSource first; the whole chunk is counted and passed to the output before
        // scanning, so positions below are worked back from totalBytes.
        InternalChecks.checkNotNull(this.output);
        int k = MathUtils.version;
        while (pesData.bytesLeft() > 0) {
            int offset = pesData.position;
            int limit = pesData.limit;
            byte[] sampleData = pesData.data;
            this.totalBytes += pesData.bytesLeft();
            this.output.sampleData(pesData.bytesLeft(), pesData);
            while (offset < limit) {
                int nextNalOffset = NalUnits.findNalUnit(sampleData, offset, limit, this.prefixFlags);
                // No further start code in this chunk: the rest belongs to the open NAL unit and
                // the scan resumes on the next call.
                if (nextNalOffset == limit) {
                    feedNalData(sampleData, offset, limit);
                    return;
                }
                // The type is bits 1 to 6 of the first header byte after the three-byte start
                // code, e.g. 0x42 gives (0x42 & 0x7e) >> 1 = 33, an SPS.
                int nalUnitType = (sampleData[nextNalOffset + 3] & 0x7e) >> 1;
                int startCodeLength;
                // A leading zero byte means a four-byte start code.
                if (nextNalOffset > 0 && sampleData[nextNalOffset - 1] == 0) {
                    nextNalOffset--;
                    startCodeLength = 4;
                } else {
                    startCodeLength = 3;
                }
                // A negative gap means the start code began before offset, in bytes already
                // appended; its size goes to finishNalUnit as the count each buffer's appendTail
                // receives.
                int bytesWrittenPastPosition = nextNalOffset - offset;
                if (bytesWrittenPastPosition > 0) {
                    feedNalData(sampleData, offset, nextNalOffset);
                }
                int bytesWrittenPastPosition2 = limit - nextNalOffset;
                // Absolute position of the start code: with totalBytes 1000 and 40 bytes from it
                // to the chunk end, the new NAL unit starts at 960.
                long absolutePosition = this.totalBytes - bytesWrittenPastPosition2;
                finishNalUnit(bytesWrittenPastPosition2, bytesWrittenPastPosition < 0 ? -bytesWrittenPastPosition : 0, absolutePosition, this.pesTimeUs);
                startNalUnit(bytesWrittenPastPosition2, nalUnitType, absolutePosition, this.pesTimeUs);
                // Lands just past the start code in both cases, since the four-byte case moved
                // nextNalOffset back by one.
                offset = nextNalOffset + startCodeLength;
            }
        }
    }

    /**
     * sampleSize is the byte count from the boundary to the end of the data already written; limit
     * is the count passed to each buffer's appendTail.
     */
    public final void finishNalUnit(int sampleSize, int limit, long position, long pesTimeUs) {
        CopyOnMainThreadWrapper reorderer = this.trackIdGenerator.packetReorderer;
        SampleTracker sampleReader = this.sampleReader;
        boolean hasOutputFormat = this.hasOutputFormat;
        // If a run of types 32 to 35 or 39 is open and the closing unit is a sync slice, that
        // slice only sets the sync flag and ends the run; otherwise a closing unit that began such
        // a run, or is a sync slice, ends the pending sample and opens the next one at its own
        // start.
        if (sampleReader.hasSliceHeader && sampleReader.lastIsSync) {
            sampleReader.isSyncSample = sampleReader.isKeyframe;
            sampleReader.hasSliceHeader = false;
        } else if (sampleReader.lastIsIdr || sampleReader.lastIsSync) {
            if (hasOutputFormat && sampleReader.isFirstSlice) {
                // The offset adds this unit's length to the bytes past the boundary, e.g. a unit
                // from 1500 to 1800 with 40 bytes past gives 340.
                int nalUnitLength = (int) (position - sampleReader.startPosition);
                sampleReader.outputSample(sampleSize + nalUnitLength);
            }
            sampleReader.sampleStart = sampleReader.startPosition;
            sampleReader.sampleTime = sampleReader.pesTimeUs;
            sampleReader.isSyncSample = sampleReader.isKeyframe;
            sampleReader.isFirstSlice = true;
        }
        if (!this.hasOutputFormat) {
            this.vpsBuffer.appendTail(limit);
            this.spsBuffer.appendTail(limit);
            this.ppsBuffer.appendTail(limit);
            // Runs once all three parameter sets are complete; they are joined in VPS, SPS, PPS
            // order as the initialization data.
            if (this.vpsBuffer.isComplete && this.spsBuffer.isComplete && this.ppsBuffer.isComplete) {
                String mimeType = this.language;
                byte[] codecInitBytes = new byte[this.vpsBuffer.length + this.spsBuffer.length + this.ppsBuffer.length];
                System.arraycopy(this.vpsBuffer.data, 0, codecInitBytes, 0, this.vpsBuffer.length);
                System.arraycopy(this.spsBuffer.data, 0, codecInitBytes, this.vpsBuffer.length, this.spsBuffer.length);
                System.arraycopy(this.ppsBuffer.data, 0, codecInitBytes, this.vpsBuffer.length + this.spsBuffer.length, this.ppsBuffer.length);
                NalUnits.SpsInfo spsData = NalUnits.parseSps(this.spsBuffer.data, 3, this.spsBuffer.length, null);
                NalUnits.ProfileTierLevel profileTierLevel = spsData.profile;
                String codecsString = profileTierLevel != null ? HevcCodecs.buildCodecString(profileTierLevel.profileSpace, profileTierLevel.tierFlag, profileTierLevel.profileIdc, profileTierLevel.compatibilityFlags, profileTierLevel.constraintFlags, profileTierLevel.levelIdc) : null;
                ActionPayload.Builder builder = new ActionPayload.Builder();
                builder.id = mimeType;
                builder.containerMimeType = MimeTypeNames.lookup("video/mp2t");
                builder.sampleMimeType = MimeTypeNames.lookup("video/hevc");
                builder.codecs = codecsString;
                builder.width = spsData.width;
                builder.height = spsData.height;
                builder.colorInfo = new ColorSpec(spsData.colorSpace, spsData.colorRange, spsData.colorTransfer, spsData.cropLeft + 8, spsData.cropTop + 8, null);
                builder.pixelAspectRatio = spsData.pixelAspectRatio;
                builder.frameRate = spsData.frameRate;
                builder.maxSubLayers = spsData.maxSubLayers + 1;
                builder.initializationData = Collections.singletonList(codecInitBytes);
                ActionPayload format = new ActionPayload(builder);
                this.output.format(format);
                int groupCount = format.groupCount;
                // A group count of -1 returns early, leaving hasOutputFormat false so later units
                // keep filling the parameter-set buffers, and skipping the SEI handling below for
                // this unit.
                if (groupCount == -1) {
                    Diagnostics.reportInvalidFormat();
                    return;
                }
                InternalChecks.checkArgument(groupCount >= 0);
                reorderer.maxPendingGroups = groupCount;
                reorderer.trimTo(reorderer.maxPendingGroups);
                // From here on, feedNalData and startNalUnit stop feeding the parameter-set
                // buffers.
                this.hasOutputFormat = true;
            }
        }
        // Prefix and suffix SEI are handled alike: when appendTail returns true, the unit is
        // unescaped into the scratch reader and queued at pesTimeUs.
        if (this.seiBuffer.appendTail(limit)) {
            this.seiScratch.load(NalUnits.unescapedLength(this.seiBuffer.length, this.seiBuffer.data), this.seiBuffer.data);
            this.seiScratch.skipBits(5);
            reorderer.queue(pesTimeUs, this.seiScratch);
        }
        if (this.suffixSeiBuffer.appendTail(limit)) {
            this.seiScratch.load(NalUnits.unescapedLength(this.suffixSeiBuffer.length, this.suffixSeiBuffer.data), this.suffixSeiBuffer.data);
            this.seiScratch.skipBits(5);
            reorderer.queue(pesTimeUs, this.seiScratch);
        }
    }

    @Override
    public final void flush() {
        // Resets counting, time, start-code state, all buffers and pending SEI; the tracker is
        // null-checked because flush can run before bindSource has created it.
        this.totalBytes = 0L;
        this.pesTimeUs = -9223372036854775807L;
        NalUnits.clearPrefixFlags(this.prefixFlags);
        this.vpsBuffer.reset();
        this.spsBuffer.reset();
        this.ppsBuffer.reset();
        this.seiBuffer.reset();
        this.suffixSeiBuffer.reset();
        this.trackIdGenerator.packetReorderer.trimTo(0);
        if (this.sampleReader != null) {
            SampleTracker sampleReader = this.sampleReader;
            sampleReader.lookingForHeader = false;
            sampleReader.lastIsSync = false;
            sampleReader.lastIsIdr = false;
            sampleReader.isFirstSlice = false;
            sampleReader.hasSliceHeader = false;
        }
    }

    @Override
    public final void setEnabled(boolean enabled) {
        InternalChecks.checkNotNull(this.output);
        int k = MathUtils.version;
        // On true, the open NAL unit is closed at totalBytes and a unit of type 48 is started; 48
        // matches only the 32-and-up branch of startNalUnit, which writes a pending first-slice
        // sample, and none of the keyframe, header-run or slice-header ranges.
        if (enabled) {
            this.trackIdGenerator.packetReorderer.trimTo(0);
            finishNalUnit(0, 0, this.totalBytes, this.pesTimeUs);
            startNalUnit(0, 48, this.totalBytes, this.pesTimeUs);
        }
    }

    @Override
    public final void bindSource(ViewCallbacks codecRendererState, PayloadReader.TrackIdInfo trackId) {
        // The output comes from measure with argument 2 and the SampleTracker is bound to it; set
        // and setEnabled check that output before use.
        trackId.beginTrack();
        trackId.finishTrack();
        this.language = trackId.language;
        trackId.finishTrack();
        this.output = codecRendererState.measure(trackId.trackId, 2);
        this.sampleReader = new SampleTracker(this.output);
        this.trackIdGenerator.generateNewTrack(codecRendererState, trackId);
    }

    @Override
    public final void onSeek(int flags, long pesTimeUs) {
        // Only the time is kept and the flags are ignored; it applies to NAL units started and SEI
        // queued afterwards.
        this.pesTimeUs = pesTimeUs;
    }

    public final void feedNalData(byte[] data, int offset, int limit) {
        // While the slice-header byte is awaited, the byte at index 2 of the NAL unit is read even
        // if the unit began in an earlier chunk: with 1 byte seen before (prefixLength 1) and
        // offset 0, the index is 1; its high bit sets lastIsSync.
        if (this.sampleReader.lookingForHeader) {
            SampleTracker sampleReader = this.sampleReader;
            int nalHeaderFirstByteOffset = (offset + 2) - sampleReader.prefixLength;
            if (nalHeaderFirstByteOffset < limit) {
                sampleReader.lastIsSync = (data[nalHeaderFirstByteOffset] & 128) != 0;
                sampleReader.lookingForHeader = false;
            } else {
                sampleReader.prefixLength += limit - offset;
            }
        }
        // Parameter-set buffers collect bytes only until the format exists; the SEI buffers always
        // do.
        if (!this.hasOutputFormat) {
            this.vpsBuffer.appendBytes(data, offset, limit);
            this.spsBuffer.appendBytes(data, offset, limit);
            this.ppsBuffer.appendBytes(data, offset, limit);
        }
        this.seiBuffer.appendBytes(data, offset, limit);
        this.suffixSeiBuffer.appendBytes(data, offset, limit);
    }

    public final void startNalUnit(int sampleSize, int nalType, long position, long pesTimeUs) {
        boolean hasOutputFormat = this.hasOutputFormat;
        this.sampleReader.lastIsSync = false;
        this.sampleReader.lastIsIdr = false;
        this.sampleReader.pesTimeUs = pesTimeUs;
        this.sampleReader.prefixLength = 0;
        this.sampleReader.startPosition = position;
        // Any type 32 and up except suffix SEI ends a pending first slice that had no header run,
        // writing it once the format is known.
        if (nalType >= 32 && nalType != 40) {
            if (this.sampleReader.isFirstSlice && !this.sampleReader.hasSliceHeader) {
                if (hasOutputFormat) {
                    this.sampleReader.outputSample(sampleSize);
                }
                this.sampleReader.isFirstSlice = false;
            }
            // Types 32 to 35 and 39 form a header run; only the first unit in a run sets
            // lastIsIdr.
            if (32 <= nalType && nalType <= 35 || nalType == 39) {
                this.sampleReader.lastIsIdr = !this.sampleReader.hasSliceHeader;
                this.sampleReader.hasSliceHeader = true;
            }
        }
        // Types 16 to 21 are the H.265 IRAP slice types and are marked as keyframes.
        if (nalType >= 16 && nalType <= 21) {
            this.sampleReader.isKeyframe = true;
        } else {
            this.sampleReader.isKeyframe = false;
        }
        SampleTracker sampleReader = this.sampleReader;
        // The slice-header byte is looked for only on keyframes and on types 0 to 9.
        sampleReader.lookingForHeader = sampleReader.isKeyframe || nalType <= 9;
        if (!this.hasOutputFormat) {
            this.vpsBuffer.startNal(nalType);
            this.spsBuffer.startNal(nalType);
            this.ppsBuffer.startNal(nalType);
        }
        this.seiBuffer.startNal(nalType);
        this.suffixSeiBuffer.startNal(nalType);
    }
}
