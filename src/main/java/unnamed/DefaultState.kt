package unnamed

import com.ypx.imagepicker.presenter.IPickerPresenter

/** The picker presenter the scanner's crop runs with: the picker's own look and behaviour, none of its hooks changed. */
class DefaultState : IPickerPresenter
