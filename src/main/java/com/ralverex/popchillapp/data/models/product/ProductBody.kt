/*
 * Sealed base with no members; subclasses must share its package and module.
 */
package com.ralverex.popchillapp.data.models.product

sealed class ProductBody
