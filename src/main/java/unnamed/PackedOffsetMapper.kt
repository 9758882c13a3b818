package unnamed

/**
 * Maps the upper half of a packed pair with [mapper] and keeps the lower half.
 */
class PackedOffsetMapper(val mapper: (Int) -> Int) : (PackedIntPair) -> PackedIntPair {
    override operator fun invoke(packedOffset: PackedIntPair): PackedIntPair {
        val packed = packedOffset.packedValue
        // Shifting right by 32 takes the upper half, and shifting left by 32 puts the mapped value
        // back there.
        val packedMappedStart = mapper((packed shr 32).toInt()).toLong() shl 32
        // Masking after toInt().toLong() drops sign extension, so a negative lower half leaves the
        // upper bits intact.
        val packedMappedEnd = packed.toInt().toLong() and 0xFFFFFFFF
        val packedMapped = packedMappedStart or packedMappedEnd

        return PackedIntPair(packedMapped)
    }
}
