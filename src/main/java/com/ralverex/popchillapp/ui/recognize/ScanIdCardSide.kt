package com.ralverex.popchillapp.ui.recognize

/** The side of the ID card whose picture the document form asks for. */
enum class ScanIdCardSide {
    IdCardFront,
    IdCardBack,
}
