/*
 * Plain value holder pairing an image url with integer index and size values.
 */
package com.ralverex.popchillapp.data.models.product

data class ImagePoster(val url:String,val index:Int,val size:Int){
}
