/*
 * Holds a named file's bytes as a crash report attachment, with equality over the name and the
 * byte contents.
 */
package unnamed;

import java.util.Arrays;

public final class NamedFileContents extends CrashReportData.Attachments.FileEntry {
	public final String fileName;
	public final byte[] contents;

	public NamedFileContents(String fileName, byte[] contents) {
		this.fileName = fileName;
		this.contents = contents;
	}

	@Override
	public final byte[] getContents() {
		return contents;
	}

	@Override
	public final String getFileName() {
		return fileName;
	}

	/**
	 * Equal to any file entry with the same name and byte-for-byte equal contents; fileName must
	 * not be null.
	 */
	@Override
	public final boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}

		if (obj instanceof CrashReportData.Attachments.FileEntry) {
			CrashReportData.Attachments.FileEntry other = (CrashReportData.Attachments.FileEntry) obj;
			if (fileName.equals(other.getFileName())) {
				byte[] otherContents = other instanceof NamedFileContents ? ((NamedFileContents) other).contents : other.getContents();
				if (Arrays.equals(contents, otherContents)) {
					return true;
				}
			}
		}

		return false;
	}

	@Override
	public final int hashCode() {
		// Mixes the name hash with the contents hash so entries that are equal under equals get
		// the same hash.
		int hashCode = (fileName.hashCode() ^ 1000003) * 1000003;
		return Arrays.hashCode(contents) ^ hashCode;
	}

	@Override
	public final String toString() {
		return "File{filename=" + fileName + ", contents=" + Arrays.toString(contents) + "}";
	}
}
