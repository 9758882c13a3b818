package unnamed

// Adapter that forwards show/dismiss to the presenter's dialog
internal class DialogViewAdapter(val presenter: DialogPresenter) : Dismissible2 {
    override fun dismiss(): Unit = presenter.dialog.dismissDialog()
    
    override fun show() {
        // Shows only while the owner reference is still held. dismiss makes no such check.
        val owner = presenter.ownerRef.get()
        if (owner != null) {
            presenter.dialog.showDialog()
        }
    }
}
