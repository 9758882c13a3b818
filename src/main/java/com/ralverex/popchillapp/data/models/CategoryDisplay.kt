/*
 * Makes a category tree node parcelable by hand, so it can cross Android Parcel boundaries along
 * with its child categories, two optional Block lists and its mutable display state. writeToParcel
 * and Creator.createFromParcel must handle the same fields in the same order. Each subcategory is
 * serialized recursively inside its parent.
 */
package com.ralverex.popchillapp.data.models

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class CategoryDisplay(
    override val id: Int,
    override val name: String,
    override val subCategories: List<CategoryDisplay>,
    val blocks: List<Block>?,
    val flawBlocks: List<Block>?,
    var layer: Int = 0,
    var isSelected: Boolean = false,
    var selectedSubCategoryName: String? = null,
    var isExpanded: Boolean = false
) : Category, Parcelable {
    // Implement parceling and unparceling
    override fun describeContents() = 0
    /**
     * A null list is written as a 0 flag. A present list is written as 1, its size, then each
     * Block, so a list of two Blocks writes 1, 2, Block, Block.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(id)
            writeString(name)
            writeInt(subCategories.size)
            // Children are written inline and depth first, and the reader rebuilds them through
            // CREATOR in this same order.
            subCategories.forEach { it.writeToParcel(dest, flags) }
            if(blocks == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(blocks.size)
                blocks.forEach { it.writeToParcel(dest, flags) }
            }
            if(flawBlocks == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(flawBlocks.size)
                flawBlocks.forEach { it.writeToParcel(dest, flags) }
            }
            writeInt(layer)
            // Booleans are stored as ints, and the reader treats any nonzero value as true.
            writeInt(if (isSelected) 1 else 0)
            writeString(selectedSubCategoryName)
            writeInt(if (isExpanded) 1 else 0)
        }
    }
    class Creator : Parcelable.Creator<CategoryDisplay> {
        override fun createFromParcel(parcel: Parcel): CategoryDisplay {
            return with(parcel) {
                CategoryDisplay(
                    id = readInt(),
                    name = readString()!!,
                    subCategories = mutableListOf<CategoryDisplay>().apply {
                        // The count read first sets how many nested categories are rebuilt before
                        // the parent's own block lists are read.
                        repeat(readInt()) {
                            add(CREATOR.createFromParcel(parcel))
                        }
                    },
                    blocks = when (readInt()) {
                        // A 0 flag restores null rather than an empty list, so null and empty stay
                        // distinct across a round trip.
                        0 -> null
                        else -> {
                            mutableListOf<Block>().apply {
                                repeat(readInt()) {
                                    add(parcelableCreator<Block>().createFromParcel(parcel))
                                }
                            }
                        }
                    },
                    flawBlocks = when (readInt()) {
                        0 -> null
                        else -> {
                            mutableListOf<Block>().apply {
                                repeat(readInt()) {
                                    add(parcelableCreator<Block>().createFromParcel(parcel))
                                }
                            }
                        }
                    },
                    layer = readInt(),
                    isSelected = readInt() != 0,
                    selectedSubCategoryName = readString(),
                    isExpanded = readInt() != 0
                )
            }
        }
        override fun newArray(size: Int): Array<CategoryDisplay?> = arrayOfNulls(size)
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CategoryDisplay> = Creator()
    }
}
