// A stand-in for the image picker library's IPickerPresenter (com.ypx.imagepicker), not the real
// library: the presenter a pick or a crop runs with; this stand-in has no picker screens and calls
// none of its hooks.
package com.ypx.imagepicker.presenter

interface IPickerPresenter
