/*
 * Builds the profile entry screen as a ComposeView running MyProfileEntryScreen, and turns its
 * callbacks into fragment pushes, nav graph actions or activity starts. A fragment-scoped Koin
 * view model handles the profile, recently viewed items, picked images and event tracking. The
 * activity's MainViewModel holds the product-deletion events for the merchant sell and play lists.
 * On resume the screen reloads the profile and recently viewed items, but only once a profile is
 * loaded. When a deletion succeeds or fails, it shows a toast and clears the matching activity
 * event.
 */
package com.ralverex.popchillapp.ui.main.my

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.microsoft.clarity.Clarity
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.user.SettingsNavType
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.AccountCache
import unnamed.BaseScreenFragment
import unnamed.ImagePickerLauncher
import unnamed.MainViewModel
import unnamed.RecentlyViewedViewModel

class MyProfileEntryFragment : BaseScreenFragment("我的個人頁") {

    private val viewModel: RecentlyViewedViewModel by viewModel()
    /**
     * This view model is shared with the host activity, unlike viewModel above, which belongs to
     * this fragment.
     */
    private val activityViewModel: MainViewModel by activityViewModels()
    /**
     * Read from the activity view model on first use, which happens in the deletion observers.
     * After that it stays fixed for this fragment instance.
     */
    private val sourceKey: String by lazy { activityViewModel.sourceKey }
    /**
     * The first picked picture reaches the view model by its Uri.
     */
    val launcher = ImagePickerLauncher(this) { images -> viewModel.onImageSelected(images.first().uri) }
    private val settingsItems by lazy { SettingsNavType.values().toList() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Read once when the view is created, from cached account data. It is true only when
        // spmFlag is 1 and false when there is no user data, and it is not re-read on resume.
        val showSpm = AccountCache(requireContext()).getUserData()?.spmFlag == 1
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // onSettingItemClick records the item title first, then runs the item's optional
                // action, then navigates when navigateId is not zero. An item may do both, and an
                // item with neither only records the event. The comments callback passes the
                // cached user id as a Long under "userId".
                MyProfileEntryScreen(
                    showSpm = showSpm,
                    onNavigateToRecentlyViewed = { goToFragment(RecentlyViewedFragment()) },
                    onNavigateToSettings = { findNavController().navigate(R.id.action_MyFragment_to_my_settings) },
                    onNavigateToMyTasks = {
                        val fragment = QipaEntryFragment()
                        fragment.arguments = Bundle().apply { putBoolean("fromMyTasks", true) }
                        goToFragment(fragment)
                    },
                    onNavigateToAllMyTasks = { startActivity(Intent(this@MyProfileEntryFragment.requireActivity(), QipaWebViewActivity::class.java)) },
                    onNavigateToPointsDetails = {
                        startActivity(Intent(this@MyProfileEntryFragment.requireActivity(), C2CPointCollectingActivity::class.java))
                    },
                    onNavigateToWalletDetails = {
                        startActivity(
                            Intent(this@MyProfileEntryFragment.requireActivity(), C2CWalletActivity::class.java),
                        )
                    },
                    onNavigateToMyShoppingCenter = {
                        startActivity(
                            Intent(this@MyProfileEntryFragment.requireActivity(), C2CMyShoppingCenterActivity::class.java),
                        )
                    },
                    onNavigateToMyCoupons = {
                        startActivity(
                            Intent(this@MyProfileEntryFragment.requireActivity(), C2CMyCouponsActivity::class.java),
                        )
                    },
                    onNavigateToMyComments = {
                        startActivity(
                            Intent(this@MyProfileEntryFragment.requireActivity(), C2CMyCommentsActivity::class.java)
                                .putExtra("userId", AccountCache(requireContext()).getUserId().toLong()),
                        )
                    },
                    onSettingItemClick = { item ->
                        viewModel.trackEvent("個人_點擊_設定_選單", item.title)
                        item.action?.invoke()
                        if (item.navigateId != 0) findNavController().navigate(item.navigateId)
                    }
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        Clarity.resume()
        Clarity.setCurrentScreenName("我的")
        // The orange status bar is set before the early return, so it applies even before a
        // profile has loaded. onPause sets it back to transparent.
        setStatusBarColor(R.color.orange) // 先設為橘色
        // 尚無個人資料時不重新載入
        if (viewModel.uiState.value.profile == null) return
        viewModel.reload(false, null)
        viewModel.loadRecentlyViewed()
    }

    override fun onPause() {
        super.onPause()
        setStatusBarColor(android.R.color.transparent) // 設為透明
    }

    @SuppressLint("StringFormatInvalid")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both observers clear the activity's deletion event for the list named by sourceKey.
        // FROM_MY_PRODUCT_SELL_KEY clears the sell event, and any other value clears the play
        // event. The success toast formats product_deleted_success with sourceKey.
        viewModel.productDeletedEvent.observe(viewLifecycleOwner) {
            Toaster.get().showToast(getString(R.string.product_deleted_success, sourceKey))
            if (sourceKey == FROM_MY_PRODUCT_SELL_KEY) {
                activityViewModel.updateMerchantSellProductDeleteEvent(null)
            } else {
                activityViewModel.updateMerchantPlayProductDeleteEvent(null)
            }
        }
        // On failure the emitted value itself is the toast text, and the same event is cleared as
        // on success.
        viewModel.handleDeletionError.observe(viewLifecycleOwner) {
            Toaster.get().showToast(it)
            if (sourceKey == FROM_MY_PRODUCT_SELL_KEY) {
                activityViewModel.updateMerchantSellProductDeleteEvent(null)
            } else {
                activityViewModel.updateMerchantPlayProductDeleteEvent(null)
            }
        }
    }

}
