// A stand-in for the image picker library's ImageItem (com.ypx.imagepicker), not the real
// library: a picked picture, by its content uri.
package com.ypx.imagepicker.bean

import android.net.Uri

class ImageItem(val uri: Uri)
