/*
 * Koin module content: invoke receives a Module and registers a fixed list of bean definitions in
 * it, picking the list by kind. Each entry pairs a new factory object with a Kotlin class and a
 * Kind, wraps them in a BeanDefinition, and indexes it under its primary type through
 * SingleInstanceFactory or FactoryInstanceFactory. Six factory classes appear in both branches,
 * with argument 0 in the first and 1 in the second, so one factory class is registered for two
 * different types.
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ModuleRegistrar2 implements Function1 {
    /**
     * Set once by the constructor: 0 selects the six definitions for the invoice, donation and
     * checkout types, and any other value selects the 26 app-wide ones.
     */
    public final int kind;

    public ModuleRegistrar2(int kind) {
        this.kind = kind;
    }

    /**
     * The argument must be a Koin Module, or the cast throws ClassCastException. Each call indexes
     * every definition of its branch into the module it is given.
     */
    @Override
    public final Object invoke(Object obj) {
        // Both branches follow one rule. An Kind.Singleton definition is wrapped in SingleInstanceFactory,
        // and an Kind.Factory definition in FactoryInstanceFactory. A new entry must use the wrapper
        // that matches its kind, or it is registered with the other wrapper's behaviour.
        switch (this.kind) {
            case 0: {
                Module module = (Module) obj;
                InvoiceRepositoryFactory invoiceRepositoryFactory = new InvoiceRepositoryFactory(0);
                Kind singleton = Kind.Singleton;
                // This is the secondary-types list, so each definition is indexed only under its
                // own primary class; this module does not index it under any supertype or
                // interface, and a lookup must use the exact class given.
                List<KClass<?>> emptyList = CollectionsKt.emptyList();
                // getKotlinClass turns the Java class into the KClass that Koin uses as part of
                // the lookup key.
                KClass<?> invoiceRepositoryClass = JvmClassMappingKt.getKotlinClass(InvoiceRepository.class);
                // Every definition in both branches uses the root scope qualifier and the same
                // empty list of secondary types. Only the class, factory and kind change between entries.
                Qualifier root = ScopeRegistry.Companion.getRootScopeQualifier();
                // The null third argument is the qualifier, so entries are unnamed and keyed by
                // class plus root scope; a second unnamed definition for the same class in the
                // root scope would use the same key.
                BeanDefinition invoiceRepositoryDefinition = new BeanDefinition(root, invoiceRepositoryClass, null, invoiceRepositoryFactory, singleton, emptyList);
                // SingleInstanceFactory builds the object on the first resolve and returns that
                // same object afterwards, so every resolver of InvoiceRepository shares one
                // instance.
                module.indexPrimaryType(new SingleInstanceFactory(invoiceRepositoryDefinition));
                // Argument 0 selects this use; the default branch reuses StateViewModelFactory
                // with argument 1 for DebugToolViewModel.
                StateViewModelFactory stateViewModelFactory = new StateViewModelFactory(0);
                // All view model entries in this branch use Kind.Factory; only InvoiceRepository is
                // Kind.Singleton.
                Kind factory = Kind.Factory;
                KClass<?> stateViewModelClass = JvmClassMappingKt.getKotlinClass(StateViewModel2.class);
                BeanDefinition stateViewModelDefinition = new BeanDefinition(root, stateViewModelClass, null, stateViewModelFactory, factory, emptyList);
                // FactoryInstanceFactory calls the factory on every resolve, so each request for
                // StateViewModel2 returns a new object.
                module.indexPrimaryType(new FactoryInstanceFactory(stateViewModelDefinition));
                // Argument 0 here; with argument 1 the same class is registered in the default
                // branch for SettingsRepository, and there as a singleton.
                PersonalInvoiceViewModelFactory personalInvoiceViewModelFactory = new PersonalInvoiceViewModelFactory(0);
                // Each entry creates its own factory object; no factory object is shared between
                // two definitions, even where the factory class repeats.
                KClass<?> personalInvoiceViewModelClass = JvmClassMappingKt.getKotlinClass(PersonalInvoiceViewModel.class);
                BeanDefinition personalInvoiceViewModelDefinition = new BeanDefinition(root, personalInvoiceViewModelClass, null, personalInvoiceViewModelFactory, factory, emptyList);
                module.indexPrimaryType(new FactoryInstanceFactory(personalInvoiceViewModelDefinition));
                // With argument 1 the same class serves TestAccountListViewModel in the default
                // branch.
                InvoiceSettingViewModelFactory invoiceSettingViewModelFactory = new InvoiceSettingViewModelFactory(0);
                KClass<?> invoiceSettingViewModelClass = JvmClassMappingKt.getKotlinClass(InvoiceSettingViewModel.class);
                BeanDefinition invoiceSettingViewModelDefinition = new BeanDefinition(root, invoiceSettingViewModelClass, null, invoiceSettingViewModelFactory, factory, emptyList);
                module.indexPrimaryType(new FactoryInstanceFactory(invoiceSettingViewModelDefinition));
                // With argument 1 the same class serves EditViewModel in the default branch.
                DonationViewModelFactory donationViewModelFactory = new DonationViewModelFactory(0);
                KClass<?> donationViewModelClass = JvmClassMappingKt.getKotlinClass(DonationViewModel.class);
                BeanDefinition donationViewModelDefinition = new BeanDefinition(root, donationViewModelClass, null, donationViewModelFactory, factory, emptyList);
                module.indexPrimaryType(new FactoryInstanceFactory(donationViewModelDefinition));
                // With argument 1 the same class serves PhoneVerificationViewModel in the default
                // branch.
                CheckoutInvoiceViewModelFactory checkoutInvoiceViewModelFactory = new CheckoutInvoiceViewModelFactory(0);
                KClass<?> checkoutInvoiceViewModelClass = JvmClassMappingKt.getKotlinClass(CheckoutInvoiceViewModel.class);
                BeanDefinition checkoutInvoiceViewModelDefinition = new BeanDefinition(root, checkoutInvoiceViewModelClass, null, checkoutInvoiceViewModelFactory, factory, emptyList);
                module.indexPrimaryType(new FactoryInstanceFactory(checkoutInvoiceViewModelDefinition));
                // Six definitions have been added at this point: one Kind.Singleton and five
                // Kind.Factory.
                return Unit.INSTANCE;
            }
            default: {
                // Reached for every kind other than 0, negative values included. It adds 26
                // definitions, 6 of them singletons and 20 factories.
                Module module = (Module) obj;
                // Kind.Singleton entries in this branch are SharedService, SettingsRepository,
                // DemoMenu, TestAccountStore, ContextHolder and AuthSessionManager. Every other
                // type is Kind.Factory.
                SharedServiceFactory sharedServiceFactory = new SharedServiceFactory();
                // Kind.Singleton is fetched here for SharedService and reused by the five later
                // singleton entries; Kind.Factory is fetched only at the first factory entry
                // further down.
                Kind singleton = Kind.Singleton;
                List<KClass<?>> emptyList = CollectionsKt.emptyList();
                KClass<?> sharedServiceClass = JvmClassMappingKt.getKotlinClass(SharedService.class);
                Qualifier root = ScopeRegistry.Companion.getRootScopeQualifier();
                BeanDefinition sharedServiceDefinition = new BeanDefinition(root, sharedServiceClass, null, sharedServiceFactory, singleton, emptyList);
                // indexPrimaryType alone does not mark the entry for creation at start, so
                // SingleInstanceFactory builds the object on its first resolve, and the place of
                // an entry in this list does not set when its instance is created.
                module.indexPrimaryType(new SingleInstanceFactory(sharedServiceDefinition));
                // Resolving SettingsRepository runs PersonalInvoiceViewModelFactory with argument
                // 1; a change to how that factory treats argument 1 affects this singleton, not
                // the invoice view model of branch 0.
                PersonalInvoiceViewModelFactory settingsRepositoryFactory = new PersonalInvoiceViewModelFactory(1);
                KClass<?> settingsRepositoryClass = JvmClassMappingKt.getKotlinClass(SettingsRepository.class);
                BeanDefinition settingsRepositoryDefinition = new BeanDefinition(root, settingsRepositoryClass, null, settingsRepositoryFactory, singleton, emptyList);
                module.indexPrimaryType(new SingleInstanceFactory(settingsRepositoryDefinition));
                // Kind.Factory is fetched here; the entries that follow pair it with
                // FactoryInstanceFactory, except DemoMenu, TestAccountStore, ContextHolder and
                // AuthSessionManager.
                MainViewModelFactory mainViewModelFactory = new MainViewModelFactory();
                Kind factory = Kind.Factory;
                KClass<?> mainViewModelClass = JvmClassMappingKt.getKotlinClass(MainViewModel.class);
                BeanDefinition mainViewModelDefinition = new BeanDefinition(root, mainViewModelClass, null, mainViewModelFactory, factory, emptyList);
                module.indexPrimaryType(new FactoryInstanceFactory(mainViewModelDefinition));
                // Registered under ListProductViewModel, so callers resolve that class; the
                // factory's own name plays no part in the lookup.
                ListingViewModelFactory listingViewModelFactory = new ListingViewModelFactory();
                KClass<?> listingViewModelClass = JvmClassMappingKt.getKotlinClass(ListProductViewModel.class);
                BeanDefinition listingViewModelDefinition = new BeanDefinition(root, listingViewModelClass, null, listingViewModelFactory, factory, emptyList);
                module.indexPrimaryType(new FactoryInstanceFactory(listingViewModelDefinition));
                RecentlyViewedViewModelFactory recentlyViewedViewModelFactory = new RecentlyViewedViewModelFactory();
                KClass<?> recentlyViewedViewModelClass = JvmClassMappingKt.getKotlinClass(RecentlyViewedViewModel.class);
                BeanDefinition recentlyViewedViewModelDefinition = new BeanDefinition(root, recentlyViewedViewModelClass, null, recentlyViewedViewModelFactory, factory, emptyList);
                module.indexPrimaryType(new FactoryInstanceFactory(recentlyViewedViewModelDefinition));
                // DebugToolViewModel2 and the later DebugToolViewModel are different classes, so
                // they have separate keys and neither replaces the other.
                DebugToolViewModel2Factory debugToolViewModel2Factory = new DebugToolViewModel2Factory();
                KClass<?> debugToolViewModel2Class = JvmClassMappingKt.getKotlinClass(DebugToolViewModel2.class);
                BeanDefinition debugToolViewModel2Definition = new BeanDefinition(root, debugToolViewModel2Class, null, debugToolViewModel2Factory, factory, emptyList);
                module.indexPrimaryType(new FactoryInstanceFactory(debugToolViewModel2Definition));
                CollectingViewModelFactory collectingViewModelFactory = new CollectingViewModelFactory();
                KClass<?> collectingViewModelClass = JvmClassMappingKt.getKotlinClass(CollectingViewModel.class);
                BeanDefinition collectingViewModelDefinition = new BeanDefinition(root, collectingViewModelClass, null, collectingViewModelFactory, factory, emptyList);
                module.indexPrimaryType(new FactoryInstanceFactory(collectingViewModelDefinition));
                // Registered in the root scope like every other entry here, and as a factory, so
                // each resolve creates a new ScopedStateHolder.
                ScopedStateHolderFactory scopedStateHolderFactory = new ScopedStateHolderFactory();
                KClass<?> scopedStateHolderClass = JvmClassMappingKt.getKotlinClass(ScopedStateHolder.class);
                BeanDefinition scopedStateHolderDefinition = new BeanDefinition(root, scopedStateHolderClass, null, scopedStateHolderFactory, factory, emptyList);
                module.indexPrimaryType(new FactoryInstanceFactory(scopedStateHolderDefinition));
                SalesProgressViewModelFactory salesProgressViewModelFactory = new SalesProgressViewModelFactory();
                KClass<?> salesProgressViewModelClass = JvmClassMappingKt.getKotlinClass(SalesProgressViewModel.class);
                BeanDefinition salesProgressViewModelDefinition = new BeanDefinition(root, salesProgressViewModelClass, null, salesProgressViewModelFactory, factory, emptyList);
                module.indexPrimaryType(new FactoryInstanceFactory(salesProgressViewModelDefinition));
                MyProfileViewModelFactory myProfileViewModelFactory = new MyProfileViewModelFactory();
                KClass<?> myProfileViewModelClass = JvmClassMappingKt.getKotlinClass(MyProfileViewModel.class);
                BeanDefinition myProfileViewModelDefinition = new BeanDefinition(root, myProfileViewModelClass, null, myProfileViewModelFactory, factory, emptyList);
                module.indexPrimaryType(new FactoryInstanceFactory(myProfileViewModelDefinition));
                // EditProfileState is a factory entry as well, so two resolves never share one
                // state object.
                EditProfileStateFactory editProfileStateFactory = new EditProfileStateFactory();
                KClass<?> editProfileStateClass = JvmClassMappingKt.getKotlinClass(EditProfileState.class);
                BeanDefinition editProfileStateDefinition = new BeanDefinition(root, editProfileStateClass, null, editProfileStateFactory, factory, emptyList);
                module.indexPrimaryType(new FactoryInstanceFactory(editProfileStateDefinition));
                // FallbackBaseFactory appears in this class only with argument 1.
                FallbackBaseFactory fallbackBaseFactory = new FallbackBaseFactory(1);
                KClass<?> fallbackBaseClass = JvmClassMappingKt.getKotlinClass(FallbackBase.class);
                BeanDefinition fallbackBaseDefinition = new BeanDefinition(root, fallbackBaseClass, null, fallbackBaseFactory, factory, emptyList);
                module.indexPrimaryType(new FactoryInstanceFactory(fallbackBaseDefinition));
                // ProductSearchViewModelFactory and MySettingsViewModelFactory take argument 0
                // here, as do the DemoMenu, DetailViewModel and ContextHolder factories below.
                ProductSearchViewModelFactory productSearchViewModelFactory = new ProductSearchViewModelFactory(0);
                KClass<?> productSearchViewModelClass = JvmClassMappingKt.getKotlinClass(ProductSearchViewModel.class);
                BeanDefinition productSearchViewModelDefinition = new BeanDefinition(root, productSearchViewModelClass, null, productSearchViewModelFactory, factory, emptyList);
                module.indexPrimaryType(new FactoryInstanceFactory(productSearchViewModelDefinition));
                MySettingsViewModelFactory mySettingsViewModelFactory = new MySettingsViewModelFactory(0);
                KClass<?> mySettingsViewModelClass = JvmClassMappingKt.getKotlinClass(MySettingsViewModel.class);
                BeanDefinition mySettingsViewModelDefinition = new BeanDefinition(root, mySettingsViewModelClass, null, mySettingsViewModelFactory, factory, emptyList);
                module.indexPrimaryType(new FactoryInstanceFactory(mySettingsViewModelDefinition));
                // Registered as Kind.Singleton with SingleInstanceFactory, unlike the view model entries
                // around it.
                DemoMenuFactory demoMenuFactory = new DemoMenuFactory(0);
                KClass<?> demoMenuClass = JvmClassMappingKt.getKotlinClass(DemoMenu.class);
                BeanDefinition demoMenuDefinition = new BeanDefinition(root, demoMenuClass, null, demoMenuFactory, singleton, emptyList);
                module.indexPrimaryType(new SingleInstanceFactory(demoMenuDefinition));
                // DetailViewModel sits between two singleton entries but is a factory entry; each
                // entry names its Kind explicitly, so its neighbours do not affect it.
                DetailViewModelFactory detailViewModelFactory = new DetailViewModelFactory(0);
                KClass<?> detailViewModelClass = JvmClassMappingKt.getKotlinClass(DetailViewModel.class);
                BeanDefinition detailViewModelDefinition = new BeanDefinition(root, detailViewModelClass, null, detailViewModelFactory, factory, emptyList);
                module.indexPrimaryType(new FactoryInstanceFactory(detailViewModelDefinition));
                // TestAccountStore is a singleton: every resolver receives the same object for as
                // long as the root scope lives.
                TestAccountStoreFactory testAccountStoreFactory = new TestAccountStoreFactory();
                KClass<?> testAccountStoreClass = JvmClassMappingKt.getKotlinClass(TestAccountStore.class);
                BeanDefinition testAccountStoreDefinition = new BeanDefinition(root, testAccountStoreClass, null, testAccountStoreFactory, singleton, emptyList);
                module.indexPrimaryType(new SingleInstanceFactory(testAccountStoreDefinition));
                // Selector 0 is used here, registered as Kind.Singleton with SingleInstanceFactory.
                ContextHolderFactory contextHolderFactory = new ContextHolderFactory(0);
                KClass<?> contextHolderClass = JvmClassMappingKt.getKotlinClass(ContextHolder.class);
                BeanDefinition contextHolderDefinition = new BeanDefinition(root, contextHolderClass, null, contextHolderFactory, singleton, emptyList);
                module.indexPrimaryType(new SingleInstanceFactory(contextHolderDefinition));
                // Same factory class as InvoiceRepository in the invoice branch. Selector 1
                // switches it to AuthSessionManager2, registered as Kind.Factory.
                InvoiceRepositoryFactory authSessionManager2Factory = new InvoiceRepositoryFactory(1);
                KClass<?> authSessionManager2Class = JvmClassMappingKt.getKotlinClass(AuthSessionManager2.class);
                BeanDefinition authSessionManager2Definition = new BeanDefinition(root, authSessionManager2Class, null, authSessionManager2Factory, factory, emptyList);
                module.indexPrimaryType(new FactoryInstanceFactory(authSessionManager2Definition));
                // Argument 1 here; branch 0 registers StateViewModelFactory with argument 0 for
                // StateViewModel2.
                StateViewModelFactory debugToolViewModelFactory = new StateViewModelFactory(1);
                KClass<?> debugToolViewModelClass = JvmClassMappingKt.getKotlinClass(DebugToolViewModel.class);
                BeanDefinition debugToolViewModelDefinition = new BeanDefinition(root, debugToolViewModelClass, null, debugToolViewModelFactory, factory, emptyList);
                module.indexPrimaryType(new FactoryInstanceFactory(debugToolViewModelDefinition));
                // Argument 1 here; branch 0 uses argument 0 of this class for
                // InvoiceSettingViewModel.
                InvoiceSettingViewModelFactory testAccountListViewModelFactory = new InvoiceSettingViewModelFactory(1);
                KClass<?> testAccountListViewModelClass = JvmClassMappingKt.getKotlinClass(TestAccountListViewModel.class);
                BeanDefinition testAccountListViewModelDefinition = new BeanDefinition(root, testAccountListViewModelClass, null, testAccountListViewModelFactory, factory, emptyList);
                module.indexPrimaryType(new FactoryInstanceFactory(testAccountListViewModelDefinition));
                // Argument 1 here; branch 0 uses argument 0 of this class for DonationViewModel.
                DonationViewModelFactory editViewModelFactory = new DonationViewModelFactory(1);
                KClass<?> editViewModelClass = JvmClassMappingKt.getKotlinClass(EditViewModel.class);
                BeanDefinition editViewModelDefinition = new BeanDefinition(root, editViewModelClass, null, editViewModelFactory, factory, emptyList);
                module.indexPrimaryType(new FactoryInstanceFactory(editViewModelDefinition));
                // Argument 1 here; branch 0 uses argument 0 of this class for
                // CheckoutInvoiceViewModel.
                CheckoutInvoiceViewModelFactory phoneVerificationViewModelFactory = new CheckoutInvoiceViewModelFactory(1);
                KClass<?> phoneVerificationViewModelClass = JvmClassMappingKt.getKotlinClass(PhoneVerificationViewModel.class);
                BeanDefinition phoneVerificationViewModelDefinition = new BeanDefinition(root, phoneVerificationViewModelClass, null, phoneVerificationViewModelFactory, factory, emptyList);
                module.indexPrimaryType(new FactoryInstanceFactory(phoneVerificationViewModelDefinition));
                // AuthSessionManager is Kind.Singleton, while AuthSessionManager2 above is
                // Kind.Factory.
                ServiceFactory authSessionManagerFactory = new ServiceFactory();
                KClass<?> authSessionManagerClass = JvmClassMappingKt.getKotlinClass(AuthSessionManager.class);
                BeanDefinition authSessionManagerDefinition = new BeanDefinition(root, authSessionManagerClass, null, authSessionManagerFactory, singleton, emptyList);
                module.indexPrimaryType(new SingleInstanceFactory(authSessionManagerDefinition));
                ResetPasswordViewModelFactory resetPasswordViewModelFactory = new ResetPasswordViewModelFactory();
                KClass<?> resetPasswordViewModelClass = JvmClassMappingKt.getKotlinClass(ResetPasswordViewModel.class);
                BeanDefinition resetPasswordViewModelDefinition = new BeanDefinition(root, resetPasswordViewModelClass, null, resetPasswordViewModelFactory, factory, emptyList);
                module.indexPrimaryType(new FactoryInstanceFactory(resetPasswordViewModelDefinition));
                // PairResultFactory with argument 1 backs a factory entry, so each PairResult
                // resolve yields a fresh object.
                PairResultFactory pairResultFactory = new PairResultFactory(1);
                KClass<?> pairResultClass = JvmClassMappingKt.getKotlinClass(PairResult.class);
                BeanDefinition pairResultDefinition = new BeanDefinition(root, pairResultClass, null, pairResultFactory, factory, emptyList);
                module.indexPrimaryType(new FactoryInstanceFactory(pairResultDefinition));
                // Returning Unit completes the Function1 call; the module now holds every
                // definition of this branch.
                return Unit.INSTANCE;
            }
        }
    }
}
