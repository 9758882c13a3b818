/*
 * Exposes a LookaheadLayoutDelegate as ContentProvider coordinates in its lookahead position. Most
 * methods forward to the delegate's coordinator and then shift the result by offsetFromRoot, the
 * gap between the lookahead position and the coordinator's own position, both taken against the
 * lookahead root. localPositionOfRelativeTo does its own conversion. Between two wrappers it works
 * in integer offsets, through a common ancestor or through both roots; for any other coordinates
 * it goes through this node's lookahead root.
 */
package unnamed

class NodeCoordinatesWrapper(val nodeCoordinator: LookaheadLayoutDelegate) : ContentProvider {

	override fun transformMatrixToRoot(dest: FloatArray) = nodeCoordinator.coordinator.transformMatrixToRoot(dest)

	/**
	 * Returns the coordinates of the object t1() gives for the node reached through that field
	 * chain, or null when the node or that object is missing.
	 */
	override fun lookaheadParentCoordinates(): ContentProvider? {
		if (!getIsAttached()) {
			LayoutChecks.illegalState("LayoutCoordinate operations are only valid when isAttached is true")
		}
		val outerParent = nodeCoordinator.coordinator.p.G.d.t
		if (outerParent != null) {
			val delegate = outerParent.t1()
			if (delegate != null) {
				return delegate.coordinates
			}
		}
		return null
	}

	override fun localPositionOf(other: ContentProvider, localPosition: Long) = localPositionOfRelativeTo(other, localPosition)
	override fun localToRoot(localPosition: Long) = nodeCoordinator.coordinator.localToRoot(TextOffset.plus(localPosition, offsetFromRoot()))
	/**
	 * Packs width into the high 32 bits and height into the low 32 bits; width 100 and height 40
	 * give (100 shl 32) or 40.
	 */
	override fun getPackedSize() = (nodeCoordinator.width.toLong() shl 32) or (nodeCoordinator.height.toLong() and 4294967295L)
	override fun getIsAttached() = nodeCoordinator.coordinator.w1().n
	override fun rootToLocal(relativeToWindow: Long) = TextOffset.plus(nodeCoordinator.coordinator.rootToLocal(relativeToWindow), offsetFromRoot())

	// Offset between this lookahead position and the actual layout position, both measured against the root.
	fun offsetFromRoot(): Long {
		val phase = nodeCoordinator
		val root = LookaheadRoots.rootOf(phase)
		// Both terms are the root's origin seen from this node, once through the lookahead wrapper
		// and once through the real coordinator, so the difference is zero when the two positions
		// agree.
		return TextOffset.minus(localPositionOfRelativeTo(root.coordinates, 0L), phase.coordinator.localPositionOfRelativeTo(root.coordinator, 0L))
	}

	override fun localBoundingBoxOf(sourceCoordinates: ContentProvider, clipBounds: Boolean): Size2 = nodeCoordinator.coordinator.localBoundingBoxOf(sourceCoordinates, clipBounds)

	override fun parentToLocal(parentPosition: Long): Long = TextOffset.plus(nodeCoordinator.coordinator.parentToLocal(parentPosition), offsetFromRoot())

	override fun localOriginInParent(localPosition: Long): Long = nodeCoordinator.coordinator.localOriginInParent(TextOffset.plus(0L, offsetFromRoot()))

	override fun getParentCoordinates(): ContentProvider? {
		if (!getIsAttached()) {
			LayoutChecks.illegalState("LayoutCoordinate operations are only valid when isAttached is true")
		}
		// Returns the coordinates of the object t1() gives for the parent, or null when there is
		// no parent or t1() returns null.
		val parent = nodeCoordinator.coordinator.t
		if (parent != null) {
			val delegate = parent.t1()
			if (delegate != null) {
				return delegate.coordinates
			}
		}
		return null
	}

	override fun transformFromSource(sourceCoordinates: ContentProvider, matrix: FloatArray) = nodeCoordinator.coordinator.transformFromSource(sourceCoordinates, matrix)

	override fun parentPositionToLocal(parentPosition: Long): Long = TextOffset.plus(nodeCoordinator.coordinator.parentPositionToLocal(parentPosition), offsetFromRoot())

	override fun localPositionOfRelativeTo(other: ContentProvider, l: Long): Long {
		// Path taken only when both sides are wrappers: offsets are summed as packed integer pairs
		// and converted to packed floats only at the end.
		if (other is NodeCoordinatesWrapper) {
			val source = other.nodeCoordinator
			val delegate = nodeCoordinator
			val sourceCoordinator = source.coordinator
			sourceCoordinator.P1()
			// When the common ancestor yields null, the code after this block goes through both
			// lookahead roots instead.
			val commonAncestor = delegate.coordinator.f1(sourceCoordinator).t1()
			if (commonAncestor != null) {
				// Source position in the ancestor plus l, minus this node's position; source at
				// (10,20), l of (1,1) and this node at (4,5) give (7,16).
				val offset = PackedIntPair.subtractPacked(PackedIntPair.addPacked(source.positionIn(commonAncestor, false), OffsetConversions.toIntOffset(l)), delegate.positionIn(commonAncestor, false))
				// Each 32-bit half goes from Int to Float and its raw bits are repacked, so an x
				// of 7 becomes 7.0f in the high half.
				return (java.lang.Float.floatToRawIntBits((offset shr 32).toInt().toFloat()).toLong() shl 32) or
					(java.lang.Float.floatToRawIntBits((offset and 0xFFFFFFFFL).toInt().toFloat()).toLong() and 0xFFFFFFFFL)
			}
			val sourceRoot = LookaheadRoots.rootOf(source)
			// Source position inside its root, plus the root's own position, plus l.
			val sourcePosition = PackedIntPair.addPacked(PackedIntPair.addPacked(source.positionIn(sourceRoot, false), sourceRoot.position), OffsetConversions.toIntOffset(l))
			val root = LookaheadRoots.rootOf(delegate)
			val offset = PackedIntPair.subtractPacked(sourcePosition, PackedIntPair.addPacked(delegate.positionIn(root, false), root.position))
			val high = java.lang.Float.floatToRawIntBits((offset shr 32).toInt().toFloat()).toLong()
			val packed = (java.lang.Float.floatToRawIntBits((offset and 0xFFFFFFFFL).toInt().toFloat()).toLong() and 0xFFFFFFFFL) or (high shl 32)
			// Both roots' coordinators must have a non-null t, or !! throws; those two
			// coordinators then resolve the remaining offset.
			val rootCoordinator = root.coordinator.t!!
			val sourceRootCoordinator = sourceRoot.coordinator.t!!
			return rootCoordinator.localPositionOfRelativeTo(sourceRootCoordinator, packed)
		}

		// Any other ContentProvider: map the point into this node's lookahead root wrapper and
		// subtract the root's position. Then add where the root coordinator's parent, or the root
		// coordinator itself when it has no parent, places other's origin.
		val inner = LookaheadRoots.rootOf(nodeCoordinator)
		val wrapper = inner.coordinates
		val innerCoordinator = inner.coordinator
		val lookaheadPosition = localPositionOfRelativeTo(wrapper, l)
		val rootPosition = inner.position
		val high = java.lang.Float.floatToRawIntBits((rootPosition shr 32).toInt().toFloat()).toLong()
		val shifted = TextOffset.minus(lookaheadPosition, (java.lang.Float.floatToRawIntBits((rootPosition and 0xFFFFFFFFL).toInt().toFloat()).toLong() and 0xFFFFFFFFL) or (high shl 32))
		val parentCoordinates = innerCoordinator.getParentCoordinates()
		return TextOffset.plus(shifted, (parentCoordinates ?: innerCoordinator).localPositionOfRelativeTo(other, 0L))
	}
}
