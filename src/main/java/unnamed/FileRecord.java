/*
 * Holds a named entry's size, modification and expiry times and optional backing File; records
 * sort by name and then by size, and print as size and modified time only.
 */
package unnamed;

import java.io.File;

/**
* A class representing metadata about a file.
*/
public class FileRecord implements Comparable<FileRecord> {

   public final String name;

   public final long size;

   public final long modifiedTime;

   public final long expiryTime;

//  Whether a backing file is present.
   public final boolean hasFile;

   public final File file;

   public FileRecord(String name, long size, long modifiedTime, long expiryTime, File file) {
      this.name = name;
      this.size = size;
      this.modifiedTime = modifiedTime;
      this.hasFile = file != null;
      this.file = file;
      this.expiryTime = expiryTime;
   }

   @Override
   public final int compareTo(FileRecord otherRecord) {
      // Name decides first; equal names fall back to size, e.g. sizes 10 and 4 give 1, equal sizes
      // give 0. Times and file are ignored, so records differing only there compare equal.
      if (!this.name.equals(otherRecord.name)) {
         return this.name.compareTo(otherRecord.name);
      }
      if (this.size - otherRecord.size == 0) {
         return 0;
      }
      return this.size - otherRecord.size < 0 ? -1 : 1;
   }

   @Override
   public final String toString() {
      StringBuilder sb = new StringBuilder();
      sb.append("[").append(size).append(", ").append(modifiedTime).append("]");
      return sb.toString();
   }
}
