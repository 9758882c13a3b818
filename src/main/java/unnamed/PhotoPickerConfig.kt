/*
 * Mutable photo-picker settings: selection mode, contract and maximum number of items.
 */
package unnamed

import android.os.Build
import android.provider.MediaStore

class PhotoPickerConfig {
	var selectionMode: PickerSelectionMode = PickerSelectionMode.Default

	/**
	 * On API 33 and up, or API 30–32 with extension version 2 or more, the platform limit is used.
	 * Otherwise there is no cap (Int.MAX_VALUE).
	 */
	var maxItems: Int =
		if (Build.VERSION.SDK_INT >= 33) {
			MediaStore.getPickImagesMaxLimit()
		} else if (Build.VERSION.SDK_INT >= 30 && PickerSdkVersion.extensionVersion() >= 2) {
			MediaStore.getPickImagesMaxLimit()
		} else {
			Int.MAX_VALUE
		}

	var pickerContract: PickerContract = PickerContract.Default
}
