/*
 * Immutable ID3 chapter frame of type CHAP, holding a chapter id, start and end frame numbers,
 * start and end times in milliseconds and nested sub-frames, with value-based equality.
 */
package unnamed;

import java.util.Arrays;

public final class ChapterFrame extends Id3Frame {
    public final String chapterId;
    public final int endFrame;
    public final long endTimeMs;
    public final Id3Frame[] subFrames;
    public final int startFrame;
    public final long startTimeMs;

    public ChapterFrame(String str, int i, int i2, long j, long j2, Id3Frame[] id3FrameArr) {
        super("CHAP");
        this.chapterId = str;
        this.startFrame = i;
        this.endFrame = i2;
        this.startTimeMs = j;
        this.endTimeMs = j2;
        this.subFrames = id3FrameArr;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ChapterFrame.class != obj.getClass()) {
            return false;
        }
        ChapterFrame chapterFrame = (ChapterFrame) obj;
        // subFrames are compared element by element with Arrays.equals, not by array identity.
        return this.startFrame == chapterFrame.startFrame && this.endFrame == chapterFrame.endFrame && this.startTimeMs == chapterFrame.startTimeMs && this.endTimeMs == chapterFrame.endTimeMs && this.chapterId.equals(chapterFrame.chapterId) && Arrays.equals(this.subFrames, chapterFrame.subFrames);
    }

    @Override
    public final int hashCode() {
        // Mixes the four numbers and the id with the usual 31 multiplier, casting each long to int
        // so that only its low 32 bits count. subFrames are left out, and equal frames still get
        // equal hashes. Example: startFrame 1 with the other numbers 0 gives 528 * 31^4 before the
        // id hash is added.
        int i = (((((((this.startFrame + 527) * 31) + this.endFrame) * 31) + ((int) this.startTimeMs)) * 31) + ((int) this.endTimeMs)) * 31;
        return i + this.chapterId.hashCode();
    }
}
