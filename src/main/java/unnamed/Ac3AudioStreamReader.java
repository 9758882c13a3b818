/*
 * Splits an AC-3 or E-AC-3 byte stream into frames and passes each frame to a SampleOutput as one
 * sample. onFormat runs a three-state machine that keeps its progress in fields, so a frame may
 * arrive over several calls. State 0 looks for the two sync bytes, state 1 gathers a 128-byte
 * header and parses its format fields, and state 2 copies the rest of the frame. A new format is
 * sent when channel count, sample rate or MIME type changes, and each finished frame gets timeUs,
 * which then moves on by one frame duration. Call bindSource before onFormat, and call onSeek
 * before the first frame ends.
 */
package unnamed;

import java.util.Objects;

public final class Ac3AudioStreamReader implements MediaSampleSink {

  /**
   * trackIndex, language and label are copied into every format this reader builds.
   */
  public final int trackIndex;
  public final String language;
  public final String label;
  /**
   * Holds the first 128 bytes of the current frame, which the parser reads bit by bit;
   * headerBuffer is built over the same data array and is used to send those bytes on as sample
   * data.
   */
  public final BitArray headerBits = new BitArray(128, new byte[128]);
  public final BitReader headerBuffer;
  public SampleOutput output;

  /**
   * 0 searches for sync, 1 fills the header, 2 copies the frame payload; any other value consumes
   * nothing.
   */
  public int state;
  /**
   * Counts the bytes of the current frame already handled: buffered header bytes in state 1, and
   * all bytes sent so far in state 2.
   */
  public int bufferOffset;
  /**
   * True when the last byte seen during the sync search was 0x0B; it is kept across calls, so a
   * sync word split between two chunks is still found.
   */
  public boolean syncFound;
  public long timeUs;

  public String trackId;
  /**
   * The last format sent to output; a new one is built only when a header differs from it.
   */
  public ActionPayload format;
  public int frameSize;
  /**
   * Set from the sample count and sample rate of the latest header; it is added to timeUs after
   * each frame.
   */
  public long frameDurationUs;

  public Ac3AudioStreamReader(String label, int trackIndex, String language) {
    headerBuffer = new BitReader(headerBits.data);
    state = 0;
    // The no-time marker: flush also sets it, and a frame can only be completed once onSeek has
    // replaced it.
    timeUs = -9223372036854775807L;
    this.label = label;
    this.trackIndex = trackIndex;
    this.language = language;
  }

  public Ac3AudioStreamReader(String language) {
    // Uses a null label and track index 0.
    this(null, 0, language);
  }

  @Override
  public void flush() {
    state = 0;
    bufferOffset = 0;
    syncFound = false;
    timeUs = -9223372036854775807L;
  }

  @Override
  public void setEnabled(boolean enabled) {}

  @Override
  public void bindSource(ViewCallbacks extractorOutput, StreamPayloadReader.IdGenerator idGenerator) {
    // A new id has to be generated before formatId and trackId are read.
    idGenerator.generateNewId();
    idGenerator.checkInitialized();
    this.trackId = idGenerator.formatId;
    idGenerator.checkInitialized();
    // Asks for output track type 1 under the generated track id.
    this.output = extractorOutput.measure(idGenerator.trackId, 1);
  }

  @Override
  public void onSeek(int seekOffsetBytes, long seekTimeUs) {
    // Only the time is kept; the byte offset is ignored.
    timeUs = seekTimeUs;
  }

  @Override
  public void onFormat(BitReader data) {
    // Fails if bindSource has not supplied an output.
    InternalChecks.checkNotNull(this.output);
    // Each pass runs the current state until it changes state or the input runs out, so one call
    // can handle several frames.
    while (data.bytesLeft() > 0) {
      switch (this.state) {
        case 0:
          // Look for the 0x0B 0x77 sync word.
          while (data.bytesLeft() > 0) {
            if (!syncFound) {
              syncFound = data.readUnsignedByte() == 11;
              // With no pending 0x0B, each byte is only checked for being 0x0B.
              continue;
            }
            int secondByte = data.readUnsignedByte();
            if (secondByte == 119) {
              syncFound = false;
              this.state = 1;
              byte[] headerData = headerBuffer.data;
              headerData[0] = 11;
              headerData[1] = 119;
              // The two sync bytes are already in the header, so filling continues at offset 2.
              this.bufferOffset = 2;
              break;
            }
            // A 0x0B that fails as the second byte can still start the sync, so 0B 0B 77 is found.
            syncFound = secondByte == 11;
          }
          break;

        case 1:
          byte[] headerDataArray = headerBuffer.data;
          // Reads only enough to fill the 128-byte header, which leaves any later bytes for state
          // 2.
          int bytesToRead = Math.min(data.bytesLeft(), 128 - this.bufferOffset);
          data.readBytes(headerDataArray, this.bufferOffset, bytesToRead);
          this.bufferOffset += bytesToRead;
          if (this.bufferOffset == 128) {
            this.headerBits.setPosition(0);
            // Reads the 5 bits after the first 40 (the bitstream id) and then rewinds, so each
            // branch parses from the start; values above 10 use E-AC-3 parsing.
            final int startBitOffset = this.headerBits.getPosition();
            this.headerBits.skipBits(40);
            boolean isEac3 = this.headerBits.readBits(5) > 10;
            this.headerBits.setPosition(startBitOffset);
            int[] channelCounts = Ac3Util.channelCounts;
            int[] sampleRates = Ac3Util.sampleRates;
            int frameSize;
            int sampleRate;
            int sampleCount;
            int channelCount;
            String mimeType;
            int bitrate;

            if (isEac3) {
              this.headerBits.skipBits(16);
              int streamType;
              // Stream type codes 0 to 2 are kept as they are and code 3 becomes -1, so none of
              // the type-specific checks below match it.
              switch (this.headerBits.readBits(2)) {
                case 0:
                  streamType = 0;
                  break;
                case 1:
                  streamType = 1;
                  break;
                case 2:
                  streamType = 2;
                  break;
                default:
                  streamType = -1;
                  break;
              }

              this.headerBits.skipBits(3);
              // The 11-bit field counts 16-bit words minus one: 767 gives (767 + 1) * 2 = 1536
              // bytes.
              frameSize = (this.headerBits.readBits(11) + 1) * 2;

              int sampleRateCode = this.headerBits.readBits(2);
              int blocksPerFrame;
              int numBlocksCode;
              // Sample rate code 3 takes a rate from the E-AC-3 table and fixes the frame at 6
              // blocks, with numBlocksCode set to 3 to match.
              if (sampleRateCode == 3) {
                sampleRate = Ac3Util.eac3SampleRates[this.headerBits.readBits(2)];
                numBlocksCode = 3;
                blocksPerFrame = 6;
              } else {
                numBlocksCode = this.headerBits.readBits(2);
                blocksPerFrame = Ac3Util.numBlocks[numBlocksCode];
                sampleRate = sampleRates[sampleRateCode];
              }
              // Each block is 256 samples, so 6 blocks give 1536.
              sampleCount = blocksPerFrame * 256;
              // Bits per frame over frame duration, simplified: 1536 bytes at 48000 Hz in 6 blocks
              // gives 1536 * 48000 / 192 = 384000 bits per second.
              bitrate = frameSize * sampleRate / (blocksPerFrame * 32);

              int channelMode = this.headerBits.readBits(3);
              boolean lfeon = this.headerBits.readBit();
              channelCount = channelCounts[channelMode] + (lfeon ? 1 : 0);
              // From here on, the reads only move past optional fields, and each skip depends on a
              // flag or mode read earlier. The order must follow the bitstream, or the final flags
              // used for the MIME type are read from the wrong bits.
              this.headerBits.skipBits(10);
              if (this.headerBits.readBit()) {
                this.headerBits.skipBits(8);
              }

              if (channelMode == 0) {
                this.headerBits.skipBits(5);
                if (this.headerBits.readBit()) {
                  this.headerBits.skipBits(8);
                }
              }

              if (streamType == 1 && this.headerBits.readBit()) {
                this.headerBits.skipBits(16);
              }

              if (this.headerBits.readBit()) {
                if (channelMode > 2) {
                  this.headerBits.skipBits(2);
                }

                if ((channelMode & 1) != 0 && channelMode > 2) {
                  this.headerBits.skipBits(6);
                }

                if ((channelMode & 4) != 0) {
                  this.headerBits.skipBits(6);
                }

                if (lfeon && this.headerBits.readBit()) {
                  this.headerBits.skipBits(5);
                }

                if (streamType == 0) {
                  if (this.headerBits.readBit()) {
                    this.headerBits.skipBits(6);
                  }

                  if (channelMode == 0 && this.headerBits.readBit()) {
                    this.headerBits.skipBits(6);
                  }

                  if (this.headerBits.readBit()) {
                    this.headerBits.skipBits(6);
                  }

                  int mixParamType = this.headerBits.readBits(2);
                  if (mixParamType == 1) {
                    this.headerBits.skipBits(5);
                  } else if (mixParamType == 2) {
                    this.headerBits.skipBits(12);
                  } else if (mixParamType == 3) {
                    // The size of the mix data that is skipped below, in bytes minus two.
                    int mixDataSize = this.headerBits.readBits(5);
                    if (this.headerBits.readBit()) {
                      this.headerBits.skipBits(5);
                      if (this.headerBits.readBit()) {
                        this.headerBits.skipBits(4);
                      }

                      if (this.headerBits.readBit()) {
                        this.headerBits.skipBits(4);
                      }

                      if (this.headerBits.readBit()) {
                        this.headerBits.skipBits(4);
                      }

                      if (this.headerBits.readBit()) {
                        this.headerBits.skipBits(4);
                      }

                      if (this.headerBits.readBit()) {
                        this.headerBits.skipBits(4);
                      }

                      if (this.headerBits.readBit()) {
                        this.headerBits.skipBits(4);
                      }

                      if (this.headerBits.readBit()) {
                        this.headerBits.skipBits(4);
                      }

                      if (this.headerBits.readBit()) {
                        if (this.headerBits.readBit()) {
                          this.headerBits.skipBits(4);
                        }

                        if (this.headerBits.readBit()) {
                          this.headerBits.skipBits(4);
                        }
                      }
                    }

                    if (this.headerBits.readBit()) {
                      this.headerBits.skipBits(5);
                      if (this.headerBits.readBit()) {
                        this.headerBits.skipBits(7);
                        if (this.headerBits.readBit()) {
                          this.headerBits.skipBits(8);
                        }
                      }
                    }

                    // Skips mixDataSize + 2 whole bytes and then aligns to a byte boundary before
                    // the next field.
                    this.headerBits.skipBits((mixDataSize + 2) * 8);
                    this.headerBits.byteAlign();
                  }

                  if (channelMode < 2) {
                    if (this.headerBits.readBit()) {
                      this.headerBits.skipBits(14);
                    }

                    if (channelMode == 0 && this.headerBits.readBit()) {
                      this.headerBits.skipBits(14);
                    }
                  }

                  if (this.headerBits.readBit()) {
                    if (numBlocksCode == 0) {
                      this.headerBits.skipBits(5);
                    } else {
                      // When more than one block is coded, each block has its own flag and an
                      // optional 5-bit field.
                      for (int block = 0; block < blocksPerFrame; block++) {
                        if (this.headerBits.readBit()) {
                          this.headerBits.skipBits(5);
                        }
                      }
                    }
                  }
                }
              }

              if (this.headerBits.readBit()) {
                this.headerBits.skipBits(5);
                if (channelMode == 2) {
                  this.headerBits.skipBits(4);
                }

                if (channelMode >= 6) {
                  this.headerBits.skipBits(2);
                }

                if (this.headerBits.readBit()) {
                  this.headerBits.skipBits(8);
                }

                if (channelMode == 0 && this.headerBits.readBit()) {
                  this.headerBits.skipBits(8);
                }

                if (sampleRateCode < 3) {
                  this.headerBits.skipBit();
                }
              }

              if (streamType == 0 && numBlocksCode != 3) {
                this.headerBits.skipBit();
              }

              if (streamType == 2 && (numBlocksCode == 3 || this.headerBits.readBit())) {
                this.headerBits.skipBits(6);
              }

              // Because && short-circuits, the 6-bit and 8-bit fields are read only if the flag
              // bit before them is set; both values must equal 1 to select the JOC MIME type.
              if (this.headerBits.readBit()
                  && this.headerBits.readBits(6) == 1
                  && this.headerBits.readBits(8) == 1) {
                mimeType = "audio/eac3-joc";
              } else {
                mimeType = "audio/eac3";
              }
            } else {
              // Skips the 32 bits before the 2-bit sample rate code.
              this.headerBits.skipBits(32);
              int sampleRateCode = this.headerBits.readBits(2);
              // Sample rate code 3 gives a null MIME type here and a sample rate of -1 below.
              mimeType = sampleRateCode == 3 ? null : "audio/ac3";

              int frameSizeCode = this.headerBits.readBits(6);
              // Pairs of frame size codes share one table entry, so the code is halved; the result
              // in kbps is multiplied by 1000.
              bitrate = Ac3Util.bitrateKbps[frameSizeCode / 2] * 1000;
              frameSize = Ac3Util.getFrameSize(sampleRateCode, frameSizeCode);
              this.headerBits.skipBits(8);
              int channelMode = this.headerBits.readBits(3);
              if ((channelMode & 1) != 0 && channelMode != 1) {
                this.headerBits.skipBits(2);
              }

              if ((channelMode & 4) != 0) {
                this.headerBits.skipBits(2);
              }

              if (channelMode == 2) {
                this.headerBits.skipBits(2);
              }

              sampleRate = sampleRateCode < 3 ? sampleRates[sampleRateCode] : -1;
              boolean lfeon = this.headerBits.readBit();
              channelCount = channelCounts[channelMode] + (lfeon ? 1 : 0);
              // AC-3 frames always hold 1536 samples.
              sampleCount = 1536;
            }

            ActionPayload currentFormat = this.format;
            // A change in bitrate alone does not send a new format.
            if (currentFormat == null || channelCount != currentFormat.channelCount || sampleRate != currentFormat.sampleRate || !Objects.equals(mimeType, currentFormat.mimeType)) {
              ActionPayload.Builder formatBuilder = new ActionPayload.Builder();
              formatBuilder.trackId = this.trackId;
              formatBuilder.language = MimeTypeUtils.normalize(this.language);
              formatBuilder.mimeType = MimeTypeUtils.normalize(mimeType);
              formatBuilder.channelCount = channelCount;
              formatBuilder.sampleRate = sampleRate;
              formatBuilder.label = this.label;
              formatBuilder.trackIndex = this.trackIndex;
              formatBuilder.averageBitrate = bitrate;
              // Only plain AC-3 sets a peak bitrate, equal to the average.
              if ("audio/ac3".equals(mimeType)) {
                formatBuilder.peakBitrate = bitrate;
              }

              this.format = new ActionPayload(formatBuilder);
              this.output.format(this.format);
            }

            this.frameSize = frameSize;
            // Uses the rate of the current format: 1536 samples at 48000 Hz give 1536 * 1000000 /
            // 48000 = 32000 us.
            this.frameDurationUs = sampleCount * 1000000L / this.format.sampleRate;
            // The header bytes were already taken from data, so they are sent again from the
            // rewound header buffer, which keeps the sample a complete frame.
            this.headerBuffer.setPosition(0);
            this.output.sampleData(128, this.headerBuffer);
            this.state = 2;
          }
          break;

        case 2:
          // bufferOffset is 128 on entry, so this copies frameSize - 128 more bytes, possibly over
          // several calls.
          int bytesToOutput = Math.min(data.bytesLeft(), this.frameSize - this.bufferOffset);
          this.output.sampleData(bytesToOutput, data);
          this.bufferOffset += bytesToOutput;
          if (this.bufferOffset == this.frameSize) {
            // A frame can only be completed after onSeek has set a time.
            InternalChecks.checkState(this.timeUs != -9223372036854775807L);
            this.output.sampleMetadata(this.timeUs, 1, this.frameSize, 0, null);
            // The next frame's time follows directly from this one, with no new timestamp from the
            // input.
            this.timeUs += frameDurationUs;
            this.state = 0;
          }
          break;

        default:
          break;
      }
    }
  }
}
