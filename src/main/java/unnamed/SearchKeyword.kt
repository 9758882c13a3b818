/*
 * Immutable holder for one search keyword string.
 */
package unnamed

class SearchKeyword(val keyword: String)
