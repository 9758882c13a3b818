/*
 * Holds a photo's id, optional uri, url, picker Uri and block id, plus status flags.
 */
package com.ralverex.popchillapp.data.models.product

import android.net.Uri

data class Photo (
    val id: Int,
    val uri: String? = null,
    val url: String? = null,
    var isLoading: Boolean = false,
    var imageId: String? = null,
    val isNew: Boolean = true,
    val photoPickerUri: Uri? = null,
    val blockId: Int? = null
)
