/*
 * Holds a product search's filter selections and copies them into an Android Parcel by hand, so a
 * Filter can be passed between components. writeToParcel writes each nullable field as a presence
 * flag followed by its contents. Creator.createFromParcel reads the same sequence back in the same
 * order, and CREATOR exposes that reader to the platform. Any change to one side must be matched
 * on the other, or every later read is shifted.
 */
package com.ralverex.popchillapp.data.models.search.product

import android.os.Parcel
import android.os.Parcelable

/**
 * The constructor keeps references to the given mutable sets, so changes made to them elsewhere
 * show up in this Filter; data-class equality compares set contents.
 */
data class Filter(
    val categories: MutableSet<Int>? = null,
    val sizes: MutableSet<Long>? = null,
    val conditions: MutableSet<Int>? = null,
    val brands: MutableSet<Int>? = null,
    var priceRange: Pair<Float, Float>? = null,
    var isFromCategory: Boolean? = false,
    var isFromSeries: Boolean? = false,
    var isFromBrand: Boolean? = false,
    var isFromUserProfile: Boolean? = false,
    val categoryPair: Pair<Int, Int>? = null,
    val hasCoupon: MutableSet<Int>? = null,
    val region: MutableSet<String>?=null

) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        // Each set is written as a flag (0 for null, 1 for present), then its size, then its
        // elements; e.g. categories {3, 7} becomes 1, 2, 3, 7, and an empty set becomes 1, 0.
        if (categories == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(categories!!.size)
            categories!!.forEach {
                parcel.writeInt(it)
            }
        }

        if (sizes == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(sizes!!.size)
            sizes!!.forEach {
                parcel.writeLong(it)
            }
        }

        if (conditions == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(conditions!!.size)
            conditions!!.forEach {
                parcel.writeInt(it)
            }
        }
        if (brands == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(brands!!.size)
            brands!!.forEach {
                parcel.writeInt(it)
            }
        }
        // Pair is Serializable, so priceRange and categoryPair go through Java serialization and
        // are read back with readSerializable and an unchecked cast; null round-trips as null.
        parcel.writeSerializable(priceRange)
        // Nullable booleans take two ints, a presence flag then 1 or 0; null, true and false are
        // written as 0, then 1 1, then 1 0.
        if (isFromCategory == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (isFromCategory!!) 1 else 0)
        }
        if (isFromSeries == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (isFromSeries!!) 1 else 0)
        }
        if (isFromBrand == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (isFromBrand!!) 1 else 0)
        }

        if (isFromUserProfile == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (isFromUserProfile!!) 1 else 0)
        }
        parcel.writeSerializable(categoryPair)

        if (hasCoupon == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(hasCoupon!!.size)
            hasCoupon!!.forEach {
                parcel.writeInt(it)
            }
        }

        // Region strings are written last; the reader applies !! to each one, which holds because
        // the set's element type is non-null String.
        if (region == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(region!!.size)
            region!!.forEach {
                parcel.writeString(it)
            }
        }

    }

    /**
     * 0 declares that the contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Filter> {
        // Reads the fields in the same order as writeToParcel writes them
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): Filter {
            // Kotlin evaluates arguments left to right, so each flag is read before its size and
            // each size before its elements, matching the writer; a zero flag skips the size read
            // entirely, and toMutableSet builds a new set for each field.
            return Filter(
                if (parcel.readInt() == 0) null else (0 until parcel.readInt()).map { parcel.readInt() }
                    .toMutableSet(),
                if (parcel.readInt() == 0) null else (0 until parcel.readInt()).map { parcel.readLong() }
                    .toMutableSet(),
                if (parcel.readInt() == 0) null else (0 until parcel.readInt()).map { parcel.readInt() }
                    .toMutableSet(),
                if (parcel.readInt() == 0) null else (0 until parcel.readInt()).map { parcel.readInt() }
                    .toMutableSet(),
                parcel.readSerializable() as Pair<Float, Float>?,
                if (parcel.readInt() == 0) null else parcel.readInt()!=0,
                if (parcel.readInt() == 0) null else parcel.readInt()!=0,
                if (parcel.readInt() == 0) null else parcel.readInt()!=0,
                if (parcel.readInt() == 0) null else parcel.readInt()!=0,
                parcel.readSerializable() as Pair<Int, Int>?,
                if (parcel.readInt() == 0) null else (0 until parcel.readInt()).map { parcel.readInt() }.toMutableSet(),
                if (parcel.readInt() == 0) null else (0 until parcel.readInt()).map { parcel.readString()!! }.toMutableSet(),
            )
        }

        /**
         * Lets the platform allocate typed arrays of Filter, all starting as null.
         */
        override fun newArray(size: Int): Array<Filter?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Filter> = Creator()
    }

}
