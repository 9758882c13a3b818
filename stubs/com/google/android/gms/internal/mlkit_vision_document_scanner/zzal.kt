// A stand-in for an internal options builder of the ML Kit document scanner, not the real SDK: it
// keeps the one int value set on it and builds options holding it.
package com.google.android.gms.internal.mlkit_vision_document_scanner

class zzal {
    private var value: Int = 0

    fun zza(value: Int): zzal {
        this.value = value
        return this
    }

    fun zzb(): zzap = zzap(value)
}
