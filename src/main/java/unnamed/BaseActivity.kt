package unnamed

import androidx.appcompat.app.AppCompatActivity

/**
 * The activity base that the app's screens (splash, main, photo editor) extend.
 */
abstract class BaseActivity : AppCompatActivity()
