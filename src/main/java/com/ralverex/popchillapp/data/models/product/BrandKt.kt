/*
 * Maps API brands to display brands, keeping id, name and alias with both flags off.
 */
@file:JvmName("BrandKt")

package com.ralverex.popchillapp.data.models.product

fun List<BrandApi>.toDisplayData(): List<BrandDisplay> {
    return this.map {
        BrandDisplay(it.id, it.name, alias = it.alias)
    }
}
