/*
 * Holds an ID3 CTOC frame, a table of contents that lists child element ids and may carry its own
 * sub-frames, with value equality over all five fields.
 */
package unnamed;

import java.util.Arrays;

public final class ChapterTocFrame extends Id3Frame {
   public final String elementId;
   public final boolean isOrdered;
   public final boolean isTopLevel;
   public final String[] childElementIds;
   public final Id3Frame[] subFrames;

   public ChapterTocFrame(String elementId, boolean isOrdered, boolean isTopLevel, String[] childElementIds, Id3Frame[] subFrames) {
      super("CTOC");
      this.elementId = elementId;
      this.isOrdered = isOrdered;
      this.isTopLevel = isTopLevel;
      this.childElementIds = childElementIds;
      this.subFrames = subFrames;
   }

   @Override
   public final boolean equals(Object obj) {
      // Equality requires exactly the same class and compares both arrays element by element;
      // elementId must be non-null here.
      if(this != obj) {
         if(obj != null && ChapterTocFrame.class == obj.getClass()) {
            ChapterTocFrame other = (ChapterTocFrame)obj;
            return this.isOrdered == other.isOrdered && this.isTopLevel == other.isTopLevel && this.elementId.equals(other.elementId) && Arrays.equals(this.childElementIds, other.childElementIds) && Arrays.equals(this.subFrames, other.subFrames);
         } else {
            return false;
         }
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Hashes only the two flags and elementId, a subset of what equals checks, so equal frames
      // hash alike. Example: ordered and not top-level gives (528 * 31 + 0) * 31 = 507408, plus
      // elementId's hash.
      int result = ((527 + (this.isOrdered ? 1 : 0)) * 31 + (this.isTopLevel ? 1 : 0)) * 31;
      return this.elementId.hashCode() + result;
   }
}
