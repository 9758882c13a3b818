/*
 * Hosts two upload tabs in a ViewPager2, a video picker and a camera recorder, and returns the
 * chosen video to the caller as a VideoSelectionResult extra. onCreate wires the toolbar, the page
 * adapter, the TabLayoutMediator and a page-change callback that receives the activity. The public
 * selectedPage decides whether the OK action appears, in both onCreateOptionsMenu and
 * onPrepareOptionsMenu. Tapping OK runs submitSelectedVideo, which finds the live fragment for the
 * current page and either finishes with RESULT_OK or shows a toast.
 */
package com.ralverex.popchillapp.ui.pictureselector

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Menu
import android.view.MenuItem
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.product.list.VideoSelectionResult
import unnamed.CameraRecordFragment
import unnamed.UiHelper
import unnamed.UploadPageChangeCallback
import unnamed.UploadTabConfigurator
import unnamed.VideoPickerFragment

class UploadVideoActivity : AppCompatActivity() {

    companion object {
        /**
         * The starting selectedPage; index 0 is the picker page in the adapter.
         */
        const val DEFAULT_TAB = 0
    }

    /**
     * Assigned in onCreate before any listener or menu callback can use them.
     */
    private lateinit var toolbar: MaterialToolbar
    private lateinit var viewPager: ViewPager2
    private lateinit var tabLayout: TabLayout

    /**
     * OK is shown only while this is 0; a new value takes effect only when the menu is prepared
     * again, as after invalidateOptionsMenu.
     */
    var selectedPage: Int = DEFAULT_TAB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Color.TRANSPARENT

        setContentView(R.layout.activity_upload_video)

        toolbar = findViewById(R.id.toolbar)
        viewPager = findViewById(R.id.photoPager)
        tabLayout = findViewById(R.id.tabLayout)

        // Applies inset padding to the tab layout, since the window draws behind the system bars.
        UiHelper.applyPadding(7, tabLayout)
        ViewCompat.requestApplyInsets(tabLayout)
        // Makes the toolbar host the options menu built in onCreateOptionsMenu.
        setSupportActionBar(toolbar)

        // back 按鈕
        toolbar.setNavigationOnClickListener { finish() }

        // ViewPager 綁定
        viewPager.adapter = UploadTabsAdapter(this)

        // TabLayout + ViewPager2 關聯
        TabLayoutMediator(tabLayout, viewPager, UploadTabConfigurator()).attach()

        // 當滑動分頁時，記錄目前 tab
        viewPager.registerOnPageChangeCallback(UploadPageChangeCallback(this))
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_toolbar, menu)
        // Visibility is also set in onPrepareOptionsMenu, which runs again before each display.
        menu?.findItem(R.id.action_ok)?.isVisible = (selectedPage == 0)
        return true
    }

    /**
     * OK is consumed here; every other item falls through to the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            R.id.action_ok -> {
                submitSelectedVideo()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        menu?.findItem(R.id.action_ok)?.run {
            isVisible = (selectedPage == 0)
            if (isVisible) {
                // Wraps the current title so the colour span covers its full length; this runs on
                // every prepare while OK is visible.
                val title = SpannableString(this.title)
                val color = ForegroundColorSpan(getColor(R.color.selector_action_item_color))
                title.setSpan(color, 0, title.length, 0)
                this.title = title
            }
        }
        return super.onPrepareOptionsMenu(menu)
    }

    /** 根據 tab 狀態提交影片結果 */
    private fun submitSelectedVideo() {
        // Any page index other than 0 or 1 yields null, and then no branch below runs.
        val fragmentClass = when (viewPager.currentItem) {
            0 -> VideoPickerFragment::class.java
            1 -> CameraRecordFragment::class.java
            else -> null
        }
        // FragmentStateAdapter adds its pages to this activity's fragment manager, so the first
        // fragment of the matching class is taken.
        val fragment = fragmentClass?.let { clazz ->
            supportFragmentManager.fragments.firstOrNull { clazz.isInstance(it) }
        }
        when (fragment) {
            is VideoPickerFragment -> {
                // 若影片尚未掃描完成，提示等待
                if (fragment.pendingJob?.isActive == true) {
                    Toast.makeText(this, R.string.still_loading, Toast.LENGTH_SHORT).show()
                    return
                }
                // With no URI selected, a toast asks for a choice and the activity stays open.
                fragment.selectedVideoUri?.let { uri ->
                    val result = VideoSelectionResult(uri, isFromCamera = false)
                    // The caller reads the result under the "video_result" key.
                    Intent().also { it.putExtra("video_result", result) }
                        .let {
                            setResult(Activity.RESULT_OK, it)
                            finish()
                        }
                } ?: Toast.makeText(this, "請選擇一個影片", Toast.LENGTH_SHORT).show()
            }

            is CameraRecordFragment -> {
                // A null path means nothing has been recorded yet, so a toast is shown instead of
                // finishing.
                val path = fragment.videoFilePath
                if (path != null) {
                    val result = VideoSelectionResult(path, isFromCamera = true)
                    Intent().also { it.putExtra("video_result", result) }
                        .let {
                            setResult(Activity.RESULT_OK, it)
                            finish()
                        }
                } else {
                    Toast.makeText(this, "請先錄製影片", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /* -------------------- Adapter -------------------- */
    private inner class UploadTabsAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
        /**
         * Exactly two pages, matching the indexes handled in submitSelectedVideo.
         */
        override fun getItemCount(): Int = 2

        /**
         * ViewPager2 requests only positions below getItemCount, so the else branch is never
         * reached.
         */
        override fun createFragment(position: Int): Fragment =
            when (position) {
                0 -> VideoPickerFragment()
                1 -> CameraRecordFragment()
                else -> VideoPickerFragment()
            }
    }
}
