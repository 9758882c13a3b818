/*
 * Holds only a file-private first page number constant for this package.
 */
package com.ralverex.popchillapp.data.models.paging

private const val STARTING_PAGE_INDEX = 1
