package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.ralverex.popchillapp.data.models.Account
import com.ralverex.popchillapp.data.models.ApiResult
import com.ralverex.popchillapp.data.models.ApiResultWithAction
import com.ralverex.popchillapp.data.models.ApiResultWithError
import com.ralverex.popchillapp.data.models.Block
import com.ralverex.popchillapp.data.models.CategoryApi
import com.ralverex.popchillapp.data.models.CategoryDisplay
import com.ralverex.popchillapp.data.models.toDisplayData
import com.ralverex.popchillapp.data.models.Style
import com.ralverex.popchillapp.data.models.product.Accessory
import com.ralverex.popchillapp.data.models.product.BrandApi
import com.ralverex.popchillapp.data.models.product.BrandDisplay
import com.ralverex.popchillapp.data.models.product.Condition
import com.ralverex.popchillapp.data.models.product.CreateProductBody
import com.ralverex.popchillapp.data.models.product.CreateProductResponse
import com.ralverex.popchillapp.data.models.product.Photo
import com.ralverex.popchillapp.data.models.product.ProductSize
import com.ralverex.popchillapp.data.models.product.Size
import com.ralverex.popchillapp.data.models.product.UploadPhoto
import com.ralverex.popchillapp.data.models.product.UploadPhotoResponse
import com.ralverex.popchillapp.data.models.product.UpdateImage
import com.ralverex.popchillapp.data.models.product.UpdateProductBody
import com.ralverex.popchillapp.data.models.product.VideoObject
import com.ralverex.popchillapp.data.models.product.toDisplayData as toBrandDisplays
import com.ralverex.popchillapp.data.models.product.list.GetSellerEarningsResponse
import com.ralverex.popchillapp.data.models.product.marketPrice.RecommendPriceResponse
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The listing's state, shared by the listing screens through the activity: photos, video, title,
 * description, category, size, brand, condition, styles, price and shipping, and the sending of a
 * new product or of an edit.
 */
class ListProductViewModel(val repository: ProductRepository2) : BaseViewModel() {

    val photos = MutableLiveData<List<Photo>>(emptyList())
    val hasPhotos: LiveData<Boolean> = photos.map { it.isNotEmpty() }
    val video = MutableLiveData<VideoObject?>()

    val title = MutableLiveData<String>()
    val desc = MutableLiveData<String>()
    val category = MutableLiveData<Long?>()
    val sizeType = MutableLiveData<String?>()
    val selectedSize = MutableLiveData<Size?>()
    /** Whether the chosen size is a custom one (the size step's picks are not). */
    val isCustom = MutableLiveData(false)
    /** The size groups (a type with its sizes) of the chosen category. */
    val sizes = MutableLiveData<List<ProductSize>>(emptyList())
    val isInitializing = MutableLiveData(true)
    val selectedBrand = MutableLiveData<BrandDisplay?>()
    /** The brands to pick from, the picked one marked selected; a custom brand (id Int.MIN_VALUE) leads while it is offered. */
    val brands = MutableLiveData<List<BrandDisplay>>()
    /** The brand step's search text, and the custom brand it offers above the brands. */
    val brandQuery = MutableLiveData("")
    val brandSelection = MutableLiveData<BrandDisplay?>()
    val selectedCondition = MutableLiveData<Condition?>()
    val styleChoices = MutableLiveData<List<Style>>(emptyList())
    /** The accessories that come with the product, the picked ones marked selected. */
    val accessories = MutableLiveData<List<Accessory>>()
    /** The text of the accessory step's box, sent as the custom accessory. */
    val modelName = MutableLiveData<String>()
    /** The styles to pick from, the picked ones marked selected. */
    val styles = MutableLiveData<List<Style>>()
    val selectedStyle = MutableLiveData<List<Style>?>()
    val blockChoices = MutableLiveData<List<Block>>()
    /** The category's photo blocks, the ones with defects picked (the defect sheet's choices). */
    val selectedBlocks = MutableLiveData<List<Block>?>()
    /** Set when the category's blocks change under photos taken for the old ones (the photo step warns). */
    val isVisible = MutableLiveData(false)
    /** The price the price step sets; priceValue follows its amount. */
    val price = MutableLiveData<PriceInput>()
    val priceValue: MutableLiveData<Int?> = MediatorLiveData<Int?>().apply { addSource(price) { value = it.amount() } }
    /** Whether a lowest accepted price applies, and that price (the price step's switch and second field). */
    val isDraft = MutableLiveData(false)
    val shippingFee = MutableLiveData<PriceInput>()
    /** The price step's allowed range, the market's answer, and a message when the earnings can't be asked. */
    val priceLimits = MutableLiveData<PriceRange?>()
    val recommendedPrices = MutableLiveData<RecommendPriceResponse?>()
    val sellerId = MutableLiveData<String?>()
    val quantity = MutableLiveData(1)
    val shippingValue = MutableLiveData<String>("seller")
    val shippingMethod = MutableLiveData<String>()

    val isPriceLocked = MutableLiveData(false)
    val isProfitVisible = MutableLiveData(false)
    val isNegotiable = MutableLiveData(false)
    /** The first step's profit line: whether the earnings answer shows, and while it is asked. */
    val isShowProfitResult = MutableLiveData(false)
    val isLoadingProfit = MutableLiveData(false)
    /** How the chosen shipping method reads on the first step. */
    val shippingMethodLabel = MutableLiveData<String>()
    val isPhotoUploading: LiveData<Boolean> = photos.map { list -> list.any { it.isLoading } }
    val videoUrl: LiveData<String?> = video.map { it?.videoUrl }

    /** The chosen category as the category tree holds it (null until one is chosen and the tree is loaded). */
    val selectedCategory = MutableLiveData<CategoryDisplay?>(null)

    /** The category tree, with each category's photo blocks. */
    val categories = MutableLiveData<List<CategoryDisplay>>(emptyList())

    /** Photos (none still uploading), title, description, category, condition and a price above zero. */
    val isFormValid: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        val update = {
            value = photos.value.orEmpty().let { list -> list.isNotEmpty() && list.none { it.isLoading } } &&
                !title.value.isNullOrBlank() && !desc.value.isNullOrBlank() &&
                category.value != null &&
                selectedCondition.value != null && (priceValue.value ?: 0) > 0
        }
        listOf(photos, title, desc, category, selectedCondition, priceValue).forEach { addSource(it) { update() } }
    }
    val isReady = MutableLiveData(false)

    /** A price and a category: enough to suggest a price. */
    val priceReady: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        val update = { value = (priceValue.value ?: 0) > 0 && category.value != null }
        addSource(priceValue) { update() }
        addSource(category) { update() }
    }
    /** What the seller earns at the entered price, as the server computes it. */
    val priceSuggestion = MutableLiveData<Int?>()

    val listingSummary: LiveData<String> = MediatorLiveData<String>().apply {
        val update = {
            value = "${photos.value.orEmpty().size} photos, ${title.value.orEmpty()}, category ${category.value}, " +
                "condition ${selectedCondition.value?.id}, brand ${selectedBrand.value?.name}, price ${priceValue.value}"
        }
        listOf(photos, title, category, selectedCondition, selectedBrand, priceValue).forEach { addSource(it) { update() } }
    }

    // The price step of the step flow (ListProductStep2Fragment); the lowest accepted price is shippingFee.
    /** The faults of the entered price and of the lowest accepted price, null while there are none. */
    val priceError = MutableLiveData<PriceValidator.Problem?>()
    val minPriceError = MutableLiveData<PriceValidator.Problem?>()
    /** The market's three suggested prices (its lower bound, the middle, its recommended price) and the picked one's index. */
    val firstPriceOption = MutableLiveData<Int?>()
    val secondPriceOption = MutableLiveData<Int?>()
    val thirdPriceOption = MutableLiveData<Int?>()
    val selectedPriceOption = MutableLiveData<Int?>()
    /** Whether the entered price came from the picked option. */
    var priceOptionApplied = false
    val isPriceOptionShown = MutableLiveData(false)
    /** The market's suggested range under the price, or empty. */
    val priceHint = MutableLiveData("")
    val marketPriceVisible = MutableLiveData(false)
    val noticeText = MutableLiveData<String>()
    val buttonState = MutableLiveData(ButtonState.DEFAULT)
    /** The form's action button's words: listing a new product or updating one. */
    val buttonLabel = MutableLiveData<String>()

    val errorMessage = MutableLiveData<String>()
    val hasFatalError = MutableLiveData<Boolean>()
    val toastMessage = MutableLiveData<String>()
    val isLoading = MutableLiveData(false)
    val uploadCompleted = MutableLiveData(false)
    val deleteCompleted = MutableLiveData(false)
    /** The number of the product that the last upload created. */
    val createdProductNo = MutableLiveData<Long?>()

    /** The condition choices, the chosen one marked selected. */
    val conditions = MutableLiveData<List<Condition>>(emptyList())

    private var nextPhotoId = 0

    init {
        viewModelScope.launch { loadConditions() }
        viewModelScope.launch {
            @Suppress("UNCHECKED_CAST")
            styles.value = (repository.getStyles() as? ApiOutcome.Success<*>)?.data as? List<Style>
        }
        viewModelScope.launch {
            @Suppress("UNCHECKED_CAST")
            brands.value = ((repository.getBrands() as? ApiOutcome.Success<*>)?.data as? List<BrandApi>)?.toBrandDisplays()
        }
        viewModelScope.launch {
            @Suppress("UNCHECKED_CAST")
            accessories.value = (repository.getProductAccessories() as? ApiOutcome.Success<*>)?.data as? List<Accessory>
        }
        viewModelScope.launch {
            @Suppress("UNCHECKED_CAST")
            val list = (repository.getCategories() as? ApiOutcome.Success<*>)?.data as? List<CategoryApi>
            categories.value = list?.toDisplayData().orEmpty()
            category.value?.let { checkBlockedCategory(it) }
        }
    }

    suspend fun loadConditions() {
        val outcome = repository.getConditions("product")
        @Suppress("UNCHECKED_CAST")
        val list = ((outcome as? ApiOutcome.Success<*>)?.data as? List<Condition>) ?: return
        conditions.value = list.onEach { it.isSelected = it.id == selectedCondition.value?.id }
    }

    /** An event of the listing's choice sheets. */
    fun processListingEvent(event: ListProductEvent) {
        when (event) {
            is ListProductEvent.SelectCondition -> {
                selectedCondition.value = event.condition
                conditions.value = conditions.value.orEmpty()
                    .map { it.copy().also { copy -> copy.isSelected = it.id == event.condition.id } }
            }
            is ListProductEvent.OverrideCategory -> setCategory(event.category.id.toLong())
        }
    }

    /** Adds the picked files as photos and uploads each; a photo gets its image id when its upload ends. */
    fun onMediaPicked(paths: List<String>?) {
        if (paths == null) return
        val added = paths.map { Photo(id = nextPhotoId++, uri = it, isLoading = true) }
        photos.value = photos.value.orEmpty() + added
        added.forEach { photo ->
            viewModelScope.launch {
                val outcome = repository.uploadPhoto(File(photo.uri!!))
                val imageId = ((outcome as? ApiOutcome.Success<*>)?.data as? ApiResultWithError<*, *>)
                    ?.data.let { it as? UploadPhotoResponse }?.imageId
                if (imageId == null) {
                    photos.value = photos.value.orEmpty().filter { it.id != photo.id }
                    errorMessage.value = (outcome as? ApiOutcome.Failure)?.errorMessage ?: "upload failed"
                } else {
                    photos.value = photos.value.orEmpty().map {
                        if (it.id == photo.id) it.copy(isLoading = false, imageId = imageId) else it
                    }
                }
            }
        }
    }

    fun setProductPhotos(list: List<Photo>) {
        photos.value = list
    }

    /** The photo step's block photos take the place of the blocks' earlier ones, after the photos of no block; each gets a number of the form's. */
    fun setBlockPhotos(list: List<Photo>) {
        photos.value = photos.value.orEmpty().filter { it.blockId == null } + list.map { it.copy(id = nextPhotoId++) }
    }

    /** Drops the photo with this photo's id from the listing's photos. */
    fun removePhoto(photo: Photo) {
        photos.value = photos.value.orEmpty().filter { it.id != photo.id }
    }

    /** Publishes the photo list again after the adapter reordered it in place. */
    fun updateProductPhotos() {
        photos.value = photos.value.orEmpty().toList()
    }

    fun clearMediaFiles() {
        video.value?.videoUri?.path?.let { File(it).delete() }
        video.value = null
    }

    fun setVideo(media: VideoObject) {
        video.value = media
    }

    /** The listing came from the defect photos when a photo belongs to a block. */
    fun isFromDefect(): Boolean = photos.value.orEmpty().any { it.blockId != null }

    /** A new category loads its size groups (SizesByCategoryLoader). */
    fun setCategory(id: Long) {
        category.value = id
        viewModelScope.launch(block = SizesByCategoryLoader(this, id.toInt()))
    }

    /** Picks brand [id] of [brands] and marks it selected there. */
    fun selectBrand(id: Int) {
        brands.value = brands.value?.map { it.copy(isSelected = it.id == id) }
        selectedBrand.value = brands.value?.firstOrNull { it.id == id }
    }

    /** A new size type drops the size chosen under the old one. */
    fun setSizeType(type: String) {
        if (sizeType.value != type) selectedSize.value = null
        sizeType.value = type
    }

    fun setSelectedSizeType(size: ProductSize) {
        setSizeType(size.type)
    }

    fun setReady() {
        isReady.value = isFormValid.value == true
    }

    private var earningsJob: Job? = null

    /** Asks the server what the seller earns at [amount], the entered price unless given (getSellerEarnings); a new ask drops the one in flight. */
    fun calculatePriceSuggestion(amount: Int? = priceValue.value) {
        val price = amount ?: return
        earningsJob?.cancel()
        earningsJob = viewModelScope.launch {
            val account = repository.tokenStore.getAccountAll() ?: return@launch
            val outcome = repository.getSellerEarnings(account.userId, true, price.toDouble())
            priceSuggestion.value = ((outcome as? ApiOutcome.Success<*>)?.data as? GetSellerEarningsResponse)?.earned
        }
    }

    /**
     * The price step's defaults: the range the server allows a listing (asked with the entered price),
     * or a message when it can't be asked, and the market's answer for the listing.
     */
    suspend fun loadListingDefaults() {
        isInitializing.value = true
        val account = repository.tokenStore.getAccountAll()
        val outcome = account?.let { repository.getSellerEarnings(it.userId, true, priceValue.value?.toDouble()) }
        val answer = (outcome as? ApiOutcome.Success<*>)?.data as? GetSellerEarningsResponse
        if (answer?.min != null && answer.max != null) priceLimits.value = PriceRange(answer.min, answer.max)
        else sellerId.value = (outcome as? ApiOutcome.Failure)?.errorMessage ?: "no earnings"
        // The market's similar products and suggested price, asked with the first uploaded photo and the category.
        val photo = photos.value.orEmpty().firstOrNull { it.imageId != null }
        val categoryId = category.value
        if (photo != null && categoryId != null) {
            val market = apiResult(Dispatchers.IO) {
                ApiOutcome.Success(repository.api.searchMarketPrice(photo.imageId!!, photo.url.orEmpty(), categoryId.toInt(), priceValue.value, selectedCondition.value?.id))
            }
            recommendedPrices.value = ((market as? ApiOutcome.Success<*>)?.data as? ApiResult<*>)?.data as? RecommendPriceResponse
        }
        isInitializing.value = false
    }

    /** Category [id] (searched through the whole tree) is the chosen one; its photo blocks become the block choices and the defect sheet's blocks. */
    fun checkBlockedCategory(id: Long?) {
        fun find(list: List<CategoryDisplay>): CategoryDisplay? =
            list.firstNotNullOfOrNull { if (it.id.toLong() == id) it else find(it.subCategories) }
        selectedCategory.value = find(categories.value.orEmpty())
        val blocks = selectedCategory.value?.blocks.orEmpty()
        if (isFromDefect() && blockChoices.value?.map { it.id } != blocks.map { it.id }) isVisible.value = true
        blockChoices.value = blocks
        // Defect picks stay while the category's blocks stay the same.
        if (selectedBlocks.value?.map { it.id } != blocks.map { it.id }) selectedBlocks.value = blocks
    }

    /** The chosen styles become the listing's style choices. */
    fun prepareStyles(styles: List<Style>?) {
        styleChoices.value = styles.orEmpty().filter { it.isSelected }
    }

    /** Drops the picked styles. */
    fun clearStyles() {
        styles.value = styles.value?.map { it.copy(isSelected = false) }
        selectedStyle.value = null
    }

    fun resetUploadState() {
        uploadCompleted.value = false
    }

    fun resetDeleteState() {
        deleteCompleted.value = false
    }

    /** Fills the form with product [productNo] as the server keeps it for editing (getProductForEditing). */
    fun getProductForEditing(productNo: Long) {
        viewModelScope.launch {
            val product = (repository.getProductForEditing(productNo) as? ApiOutcome.Success)?.data?.data ?: return@launch
            photos.value = product.images.map { Photo(id = nextPhotoId++, url = it.baseUrl + it.id, imageId = it.id, isNew = false, blockId = it.blockId) }
            video.value = product.video
            title.value = product.title
            desc.value = product.description
            selectedSize.value = product.size
            product.category.lastOrNull()?.let { setCategory(it.id.toLong()) }
            processListingEvent(ListProductEvent.SelectCondition(Condition(product.condition.id, product.condition.name, product.condition.note, null)))
            selectedBrand.value = product.brand?.let { BrandDisplay(it.id, it.name, alias = it.alias) }
                ?: product.customBrand?.let { BrandDisplay(Int.MIN_VALUE, it, alias = null) }
            selectedStyle.value = product.styles.map { Style(it.id, it.name, "", isSelected = true) }
            price.value = PriceInput.Valid(product.price)
            shippingValue.value = product.shippingCoveredBy
            isNegotiable.value = product.bargainActive == 1
            modelName.value = product.customAccessory
            // The product's accessories are ticked on the accessory list once that list has come.
            val picked = product.accessories.orEmpty()
            accessories.value = accessories.asFlow().first { it != null }.map { it.copy(isSelected = it.id in picked) }
        }
    }

    /** Sends the form as the new state of product [productNo]; on success the screen closes. */
    fun prepareProductUpdate(productNo: Long) {
        submit { account ->
            val brand = selectedBrand.value
            val body = UpdateProductBody(
                sessionId = account.sessionId,
                productNo = productNo,
                images = photos.value.orEmpty().map { UpdateImage(it.imageId!!, it.blockId, it.isNew) },
                title = title.value!!,
                description = desc.value!!,
                customSku = null,
                categoryId = category.value!!.toInt(),
                conditionId = selectedCondition.value!!.id,
                price = priceValue.value!!,
                originalPrice = null,
                shippingCoveredBy = shippingValue.value ?: "seller",
                customBrand = brand?.takeIf { it.id == Int.MIN_VALUE }?.name,
                brandId = brand?.id?.takeIf { it != Int.MIN_VALUE },
                styleIds = styleChoices.value?.map { it.id },
                sizeId = selectedSize.value?.id?.toInt(),
                bargainActive = if (isNegotiable.value == true) 1 else 0,
                accessories = accessories.value?.filter { it.isSelected }?.map { it.id },
                customAccessory = modelName.value?.takeIf { it.isNotBlank() },
            )
            repository.updateProduct(body, account.userId)
        }
    }

    /** Sends the form as a new product; on success the product's number is kept and the screen closes. */
    fun prepareProductUpload() {
        submit { account ->
            val brand = selectedBrand.value
            val body = CreateProductBody(
                sessionId = account.sessionId,
                title = title.value!!,
                description = desc.value!!,
                customSku = null,
                images = photos.value.orEmpty().map { UploadPhoto(it.imageId, it.blockId) },
                categoryId = category.value!!.toInt(),
                conditionId = selectedCondition.value!!.id,
                price = priceValue.value!!,
                originalPrice = null,
                customBrand = brand?.takeIf { it.id == Int.MIN_VALUE }?.name,
                brandId = brand?.id?.takeIf { it != Int.MIN_VALUE },
                styleIds = styleChoices.value?.map { it.id },
                sizeId = selectedSize.value?.id?.toInt(),
                shippingCoveredBy = shippingValue.value ?: "seller",
                bargainActive = if (isNegotiable.value == true) 1 else 0,
                accessories = accessories.value?.filter { it.isSelected }?.map { it.id },
                customAccessory = modelName.value?.takeIf { it.isNotBlank() },
            )
            repository.createProduct(body, account.userId)
        }
    }

    /**
     * Sends a complete form with the signed-in account through [call]; an answer with code 0 ends
     * the upload (a created product's number is kept), any other answer or failure shows its message.
     */
    private fun submit(call: suspend (Account) -> ApiOutcome<*>) {
        if (isFormValid.value != true) {
            errorMessage.value = "incomplete"
            return
        }
        viewModelScope.launch {
            isLoading.value = true
            val account = repository.tokenStore.getAccountAll()
            if (account == null) {
                isLoading.value = false
                hasFatalError.value = true
                return@launch
            }
            val outcome = call(account)
            isLoading.value = false
            val answer = (outcome as? ApiOutcome.Success<*>)?.data as? ApiResultWithAction<*, *>
            if (answer != null && answer.code == 0) {
                createdProductNo.value = (answer.data as? CreateProductResponse)?.productNo
                uploadCompleted.value = true
            } else {
                errorMessage.value = answer?.message ?: (outcome as? ApiOutcome.Failure)?.errorMessage ?: "upload failed"
            }
        }
    }
}
