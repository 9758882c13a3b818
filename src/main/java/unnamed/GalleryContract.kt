package unnamed

import androidx.activity.result.contract.ActivityResultContracts

/** The picker's permission request (the camera's, before a photo is taken). */
typealias GalleryContract = ActivityResultContracts.RequestPermission
