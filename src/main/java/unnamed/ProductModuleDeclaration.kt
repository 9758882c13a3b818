package unnamed

import com.ralverex.popchillapp.database.RalveRexDatabase
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.module.dsl.viewModel
import viewmodels.ProductListViewModel

/**
 * Declares the view models of the product lists and the product sheets, and the product page's
 * repository; the APIs and stores they take (ProductApi, AccountCache, ConfigCache,
 * AuthSessionManager, the database) come from the network, store and database modules. The user
 * search's and the search page's view models and the search repository are declared here too.
 */
class ProductModuleDeclaration : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.single { ProductRepository(get(), get()) }
        module.viewModel { ProductListViewModel(get(), get(), get(), get()) }
        module.viewModel { viewmodel.ProductListViewModel(get(), get()) }
        module.single { ProductListRepository(get(), get()) }
        module.viewModel { ProductListViewModel2(get(), UserRepository(get()), get()) }
        module.viewModel { ProductList2ViewModel(get(), get()) }
        module.viewModel { ScoredProductsViewModel(get(), get()) }
        module.viewModel { ProductCommentViewModel(get(), get()) }
        module.viewModel { ProductViewModel(get(), get(), get(), get()) }
        module.viewModel { LikedUsersViewModel(get()) }
        module.viewModel { ReportReasonViewModel(get()) }
        module.viewModel { ProductSheetActionsViewModel(get(), get(), get()) }
        module.viewModel { TierCampaignStoresViewModel(get()) }
        module.single {
            val database = get<RalveRexDatabase>()
            SearchRepository(get(), EncryptedCacheStore(androidContext()), database.searchTermDao(), database.recentSearchedUserDao())
        }
        module.viewModel { SearchUsersViewModel(get(), get()) }
        module.viewModel { SearchMainComposeViewModel(get(), UserRepository(get())) }
        module.viewModel { SearchProductsViewModel(get(), get()) }
        module.viewModel { SearchProductsComposeViewModel(get()) }
        module.viewModel { SavedStateViewModel(get()) }
        module.viewModel { ChannelViewState() }
        module.viewModel { SearchProductsFilterViewModel(get(), get()) }
        module.viewModel { FilterConditionViewModel() }
        module.viewModel { CommonFilterViewModel() }
        module.viewModel { SizeSelectionViewModel() }
        module.viewModel { FilterCategoryViewModel() }
        module.viewModel { ProductPhotosViewModel(get()) }
        module.viewModel { DefectViewModel(get()) }
        module.viewModel { MediaViewModel() }
    }
}
