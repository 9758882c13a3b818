package unnamed;

/**
 * State machine that splits an AC-4 elementary stream into frames. It finds the two-byte sync
 * word, buffers the 16-byte header, then passes the rest of the frame to output.
 */
public final class Ac4FrameReader implements MediaSampleSink {

  public final BitReader headerBits;
  public final ByteReader headerBuffer;
  public final String trackId;
  public final int selectionFlags;
  public final String label;

  public SampleOutput output;
  public String language;
  public ActionPayload format;

  public int state;
  public int bytesRead;

  // Used to find the header.
  public boolean seenSyncByte;

  // Parsed from the header.
  public long frameDurationUs;
  public int sampleSize;

  // Used when reading the samples.
  public long timeUs;

  /**
   * Constructs a new reader for AC-4 elementary streams.
   *
   * @param language Track language.
   * @param selectionFlags Flags for the track's format.
   * @param trackId Container MIME type, normalized into the format.
   */
  public Ac4FrameReader(String language, int selectionFlags, String trackId) {
    // headerBuffer wraps the same array as headerBits. Bytes copied in through headerBuffer are
    // therefore the bits that parseFrameInfo reads.
    headerBits = new BitReader(HEADER_SIZE, new byte[HEADER_SIZE]);
    headerBuffer = new ByteReader(headerBits.data);
    state = STATE_FINDING_SYNC;
    bytesRead = 0;
    seenSyncByte = false;
    timeUs = TIME_UNSET;
    this.trackId = trackId;
    this.selectionFlags = selectionFlags;
    this.label = language;
  }

  @Override
  public final void onFormat(ByteReader data) {
    // output is assigned only in bindSource, so data arriving before binding fails this check.
    InternalChecks.checkStateNotNull(output);
    // Main loop for applying continuous logic to incoming data.
    while (data.bytesLeft() > 0) {
      switch (state) {
        case STATE_FINDING_SYNC:
          findNextSyncWord(data);
          break;
        case STATE_READING_HEADER:
          continueReadingHeader(data);
          break;
        case STATE_READING_SAMPLE:
          continueReadingSample(data);
          break;
      }
    }
  }

  @Override
  public final void flush() {
    state = STATE_FINDING_SYNC;
    bytesRead = 0;
    seenSyncByte = false;
    timeUs = TIME_UNSET;
  }

  @Override
  public final void setEnabled(boolean enabled) {}

  @Override
  public final void bindSource(ViewCallbacks callbacks, TrackReaders.IdGenerator idGenerator) {
    idGenerator.generateNewId();
    idGenerator.ensureInitialized();
    this.language = idGenerator.formatId;
    idGenerator.ensureInitialized();
    output = callbacks.measure(idGenerator.trackId, 1);
  }

  @Override
  public final void onSeek(int lastRefine, long presentationTimeUs) {
    this.timeUs = presentationTimeUs;
  }

  /**
   * Continues to look for the sync word in the provided {@link ByteReader}. If a sync word is
   * found then its bytes are copied to {@link #headerBuffer} and the state is advanced to {@link
   * #STATE_READING_HEADER}. If the end of the {@link ByteReader} is reached then it's left in
   * the looking for sync state.
   *
   * @param pesBuffer The {@link ByteReader} to search.
   */
  private void findNextSyncWord(ByteReader pesBuffer) {
    while (pesBuffer.bytesLeft() > 0) {
      if (!seenSyncByte) {
        seenSyncByte = pesBuffer.readUnsignedByte() == SYNCWORD_HEADER_BYTE;
      } else {
        int secondSyncByte = pesBuffer.readUnsignedByte();
        // A second 0xAC keeps the candidate alive, so 0xAC 0xAC 0x40 still syncs on the last two
        // bytes.
        seenSyncByte = secondSyncByte == SYNCWORD_HEADER_BYTE;
        if (secondSyncByte == SYNCWORD_TOC_FRAME_1 || secondSyncByte == SYNCWORD_TOC_FRAME_2) {
          boolean moreTocFrames = secondSyncByte == SYNCWORD_TOC_FRAME_2;
          state = STATE_READING_HEADER;
          // The two sync bytes count toward HEADER_SIZE, so header reading resumes at offset 2.
          bytesRead = 2;
          headerBuffer.data[0] = (byte) SYNCWORD_HEADER_BYTE;
          headerBuffer.data[1] =
              (byte) (moreTocFrames ? SYNCWORD_TOC_FRAME_2 : SYNCWORD_TOC_FRAME_1);
          break;
        }
      }
    }
  }

  /**
   * Continues to read data from {@link ByteReader} into {@link #headerBuffer}. If the end of
   * the header is reached then the header is parsed and the state is advanced to {@link
   * #STATE_READING_SAMPLE}. If the end of the {@link ByteReader} is reached, it's left in the reading
   * header state.
   *
   * @param pesBuffer The {@link ByteReader} to read from.
   */
  private void continueReadingHeader(ByteReader pesBuffer) {
    byte[] headerArr = headerBuffer.data;
    // The header may arrive split across several calls; bytesRead tracks progress up to 16.
    int bytesToWrite = Math.min(pesBuffer.bytesLeft(), HEADER_SIZE - bytesRead);
    pesBuffer.readBytes(headerArr, bytesRead, bytesToWrite);
    bytesRead += bytesToWrite;
    if (bytesRead == HEADER_SIZE) {
      // Parse the header information.
      headerBits.setPosition(0);
      Ac4Headers.FrameInfo header = Ac4Headers.parseFrameInfo(headerBits);
      int sampleRate = header.sampleRate;

      // The format is emitted again only when the sample rate or MIME type changes. The channel
      // count is always 2.
      boolean hasNotYetSetFormat =
          format == null
              || 2 != format.channelCount
              || sampleRate != format.sampleRate
              || !MIMETYPE_AUDIO_AC4.equals(format.sampleMimeType);

      if (hasNotYetSetFormat) {
        ActionPayload.Builder builder = new ActionPayload.Builder();
        builder.id = language;
        builder.containerMimeType = MimeTypeUtils.normalize(trackId);
        builder.sampleMimeType = MimeTypeUtils.normalize(MIMETYPE_AUDIO_AC4);
        builder.channelCount = 2;
        builder.sampleRate = sampleRate;
        builder.language = label;
        builder.roleFlags = selectionFlags;
        format = new ActionPayload(builder);
        output.format(format);
      }
      sampleSize = header.frameSize;
      // For example, 2048 samples at 48000 Hz gives 42666 us, since integer division truncates.
      frameDurationUs = (header.sampleCount * MICROS_PER_SECOND) / format.sampleRate;
      headerBuffer.setPosition(0);
      // The header is written as part of the sample. bytesRead stays at HEADER_SIZE, so sampleSize
      // counts these bytes.
      output.sampleData(HEADER_SIZE, headerBuffer);
      state = STATE_READING_SAMPLE;
    }
  }

  /**
   * Continues to read data from {@link ByteReader} into {@link SampleOutput}. When the end of the
   * sample is reached then the frame is output and the state is set to {@link #STATE_FINDING_SYNC}.
   * Bytes that remain in the {@link ByteReader} are handled by the main loop.
   *
   * @param pesBuffer The {@link ByteReader} from which to read and output data to {@link
   *     SampleOutput}.
   */
  private void continueReadingSample(ByteReader pesBuffer) {
    int bytesToWrite = Math.min(pesBuffer.bytesLeft(), sampleSize - bytesRead);
    output.sampleData(bytesToWrite, pesBuffer);
    bytesRead += bytesToWrite;
    if (bytesRead == sampleSize) {
      // A timestamp must have arrived through onSeek before any frame completes.
      InternalChecks.checkState(timeUs != TIME_UNSET);
      output.sampleMetadata(timeUs, BUFFER_FLAG_KEY_FRAME, sampleSize, 0, null);
      // Later frames get extrapolated times until the next onSeek replaces timeUs.
      timeUs += frameDurationUs;
      // bytesRead is not cleared here; findNextSyncWord sets it to 2 when the next sync is found.
      state = STATE_FINDING_SYNC;
    }
  }

  private static final String MIMETYPE_AUDIO_AC4 = "audio/ac4";
  private static final int SYNCWORD_HEADER_BYTE = 0xAC;
  private static final int SYNCWORD_TOC_FRAME_1 = 0x40;
  private static final int SYNCWORD_TOC_FRAME_2 = 0x41;

  private static final int HEADER_SIZE = 16;
  private static final long TIME_UNSET = -9223372036854775807L;
  private static final long MICROS_PER_SECOND = 1000000L;
  private static final int BUFFER_FLAG_KEY_FRAME = 1;

  private static final int STATE_FINDING_SYNC = 0;
  private static final int STATE_READING_HEADER = 1;
  private static final int STATE_READING_SAMPLE = 2;
}
