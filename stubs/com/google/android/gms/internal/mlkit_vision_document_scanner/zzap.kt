// A stand-in for an internal options class of the ML Kit document scanner, not the real SDK: it
// only holds the value its builder was given.
package com.google.android.gms.internal.mlkit_vision_document_scanner

class zzap(val value: Int)
