/*
 * Abstract SearchRecord base that adds no members of its own.
 */
package unnamed

abstract class BaseSearchRecord : SearchRecord
