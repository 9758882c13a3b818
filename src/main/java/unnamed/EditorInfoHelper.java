/*
 * Sets the MIME types of rich content that an editor accepts.
 */
package unnamed;

import android.view.inputmethod.EditorInfo;

public final class EditorInfoHelper {
	public static void setContentMimeTypes(EditorInfo editorInfo, String[] strArr) {
		editorInfo.contentMimeTypes = strArr;
	}
}
