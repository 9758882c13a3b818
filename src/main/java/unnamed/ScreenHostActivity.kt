package unnamed

/** An activity hosting full screens, told through its controller when one shows or hides. */
interface ScreenHostActivity {
    fun getScreenController(): ScreenController?

    interface ScreenController {
        fun onScreenShown()
        fun onScreenHidden()
    }
}
