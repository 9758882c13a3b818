/*
 * BaseSegment subclass taking a parent and creation time, with no members of its own.
 */
package unnamed

class ScopedSegment(parent: SegmentParent, creationTimeMs: Int) : BaseSegment(parent, creationTimeMs)
