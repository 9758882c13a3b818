/*
 * Builds the screen where a seller attaches photos to each defect block picked earlier in the
 * product listing flow. When the view is created, it reads the navigation arguments and the
 * locale. It then copies the selected blocks from the activity-scoped listing view model into the
 * fragment-scoped defect view model. In edit mode those blocks are passed along with the existing
 * listing photos; otherwise each block is seeded with an empty photo entry. Adapter taps launch
 * the crop picker and deletions go to the defect view model. Back navigation marks the previous
 * back stack entry with "listing back to photo" before popping, and forward navigation branches on
 * the locale's country code.
 */
package com.ralverex.popchillapp.ui.listing.views

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.microsoft.clarity.Clarity
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.Block
import com.ralverex.popchillapp.data.models.Locale
import com.ralverex.popchillapp.data.models.product.list.Photos
import com.ralverex.popchillapp.databinding.FragmentListingListDefectPhotoBinding
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.BaseBindingFragment
import unnamed.DefectViewModel
import unnamed.ListProductViewModel
import unnamed.ListingPhotoType
import unnamed.LocaleProvider
import unnamed.MediaPickerResultHandler
import unnamed.NavGraphDirections
import unnamed.PhotoListAdapter as PhotoAdapter
import unnamed.PhotoCropContract
import unnamed.PhotoPickResultHandler
import unnamed.UploadDefectPhotoFragmentArgs
import unnamed.UploadDefectPhotoFragmentDirections

class UploadDefectPhotoFragment() :
    BaseBindingFragment<FragmentListingListDefectPhotoBinding>(FragmentListingListDefectPhotoBinding::inflate) {

    /**
     * Holds only the blocks whose isSelected is true, copied in onViewCreated; it stays null when
     * the listing view model's selectedBlocks has no value, and then no blocks are passed to the
     * defect view model.
     */
    private var selectedBlocks: ArrayList<Block>? = null

    private val navArgs by navArgs<UploadDefectPhotoFragmentArgs>()

    // Own JVM getter names: the accessors below take the plain ones.
    @get:JvmName("listingViewModelLazy")
    private val listingViewModel: ListProductViewModel by activityViewModel()

    @get:JvmName("defectViewModelLazy")
    private val defectViewModel: DefectViewModel by viewModel()

    /**
     * Set in onViewCreated from LocaleProvider; its country decides where the next button and the
     * popBack observer navigate.
     */
    private var localeInfo: Locale? = null

    /** The locale read when the view was created (null before). */
    val locale: Locale? get() = localeInfo

    fun getDefectViewModel(): DefectViewModel = defectViewModel

    fun getListingViewModel(): ListProductViewModel = listingViewModel

    /**
     * Activity result launchers must be registered before the fragment is started, which is why
     * this is created as a field initializer rather than inside a lifecycle method.
     */
    private val photoPickerLauncher = registerForActivityResult(
        PhotoCropContract(),
        PhotoPickResultHandler(this)
    )

    init {
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), MediaPickerResultHandler())
    }

    /**
     * Lazy because requireContext throws until the fragment is attached; it is first read when the
     * recycler view's adapter is set in onViewCreated.
     */
    private val photoAdapter by lazy {
        PhotoAdapter(
            requireContext(),
            onClickListener = {
                photoPickerLauncher.launch(PhotoCropContract.Parameters(ListingPhotoType.VERTICAL))
            },
            onDeleteItemListener = getDefectViewModel()::removePhoto
        )
    }

    private var isEditMode: Boolean = false

    private var isFromListing: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with the fragment as lifecycle owner, so the callback is removed along with
        // the fragment; passing true enables it at once, replacing the default back behaviour.
        requireActivity()
            .onBackPressedDispatcher
            .addCallback(
                this,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        // Writes the flag into the previous entry's saved state so that screen can
                        // read it once it is shown again; if there is no previous entry, the write
                        // is skipped but the pop still runs.
                        findNavController().previousBackStackEntry?.savedStateHandle?.set(
                            "listing back to photo",
                            true
                        )
                        findNavController().popBackStack()
                    }
                }
            )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Clarity.maskView(binding.recyclerView)
        // isEditPhoto decides edit mode; isEditProduct only affects the toolbar title and is
        // cleared when the container is tapped in edit mode.
        isEditMode = navArgs.isEditPhoto
        isFromListing = navArgs.isEditProduct

        localeInfo = LocaleProvider(requireContext()).getLocale()

        selectedBlocks = getListingViewModel().selectedBlocks.value?.filter { it.isSelected }
            ?.let { ArrayList(it) }

        selectedBlocks?.let { list ->
            getDefectViewModel().apply {
                // The edit path reads listing photos with a non-null assertion, so it throws if
                // the listing view model holds no photos.
                if (isEditMode) {
                    getDefectViewModel()
                        .updateBlocks(
                            list,
                            getListingViewModel().photos.value!!
                        )
                } else {
                    // Seeds one entry per block, for example three selected blocks give three
                    // Photos, each with an empty photo list and its block.
                    photos.value = mutableListOf<Photos>().also { currentList ->
                        list.forEach { block ->
                            currentList.add(Photos(emptyList(), block))
                        }
                    }
                }
            }

        }

        binding.run {
            val nextButton = button
            setLifecycleOwner(viewLifecycleOwner)
            bindItem(defectViewModel)
            toolbar.run {
                title = getString(
                    if (isEditMode || isFromListing) R.string.edit_photos else R.string.edit_product_photo
                )
                // Closing finishes the whole host activity instead of popping only this screen.
                setNavigationOnClickListener { activity?.finish() }
                setNavigationIcon(R.drawable.ic_close)
                setOnMenuItemClickListener {
                    when (it.itemId) {
                        R.id.action_menu -> true
                        else -> false
                    }
                }
            }
            container.setOnClickListener {
                if (isEditMode) {
                    isFromListing = false
                    // isEditMode was copied from navArgs.isEditPhoto, so in edit mode this check
                    // takes the navigate branch, opening the photo screen with isEditProduct set
                    // to true.
                    if (navArgs.isEditPhoto) {
                        val action =
                            UploadDefectPhotoFragmentDirections
                                .actionUploadDefectPhotoFragmentToH157ListingPhotoFragment()
                        action.isEditProduct = true
                        findNavController().navigate(action)
                    } else {
                        findNavController().previousBackStackEntry?.savedStateHandle?.apply {
                            set("listing back to photo", true)
                        }
                        findNavController().popBackStack()
                    }
                } else {
                    findNavController().previousBackStackEntry?.savedStateHandle?.apply {
                        set("listing back to photo", true)
                    }
                    findNavController().popBackStack()
                }
            }
            // The button label depends only on edit mode, not on the locale.
            nextButton.text = getString(if (isEditMode) R.string.require_defect else R.string.next)
            nextButton.setOnClickListener {
                // For HK and MO the view model handles the step and the screen reacts through
                // popBack; every other country, including null, goes straight to the price screen.
                when (localeInfo?.country) {
                    "HK", "MO" -> {
                        getDefectViewModel().onNextClicked()
                    }

                    else -> {
                        findNavController().navigate(
                            NavGraphDirections.actionToH157ListingPriceSetFragment()
                        )
                    }
                }
            }
            recyclerView.run {
                adapter = photoAdapter
            }


            // Watches this entry's saved state for "listing back to defect", the key another
            // screen can set before popping back here.
            findNavController().currentBackStackEntry?.savedStateHandle?.let { savedStateHandle ->
                savedStateHandle
                    .getLiveData<Boolean>("listing back to defect")
                    .observe(viewLifecycleOwner) {
                        if (it == true) {

                        }
                    }
            }
            getDefectViewModel().apply {
                when (localeInfo?.country) {
                    "HK", "MO" -> {

                    }
                }
                photos.observe(viewLifecycleOwner) {
                }
                loading.observe(viewLifecycleOwner) { isLoading ->

                }
                // When popBack is true, US, HK and MO pop back, while every other country,
                // including null, opens the price screen. For each true value, onPopBackStack is
                // called after this routing.
                popBack.observe(viewLifecycleOwner) { popback ->
                    if (popback) {
                        when (localeInfo?.country) {
                            "US" -> {
                                findNavController().popBackStack()
                            }
                            "HK", "MO" -> {
                                findNavController().popBackStack()
                            }

                            else -> {
                                findNavController().navigate(
                                    NavGraphDirections.actionToH157ListingPriceSetFragment()
                                )
                            }
                        }
                        onPopBackStack()
                    }
                }
            }
        }
    }

}
