package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Registration block for a dependency module. kind 0 registers the invoice group; every other
 * value registers the default group.
 */
public final class ModuleRegistrar2 implements Function1 {
    public final int kind;

    public ModuleRegistrar2(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // Both branches follow one rule. An x9a.Singleton definition is wrapped in FactoryWrapper,
        // and an x9a.Factory definition in DelegatingAdapter. A new entry must use the wrapper
        // that matches its kind, or it is registered with the other wrapper's behaviour.
        switch (this.kind) {
            case 0: {
                UniqueSessionRegistry module = (UniqueSessionRegistry) obj;
                // The factory classes take an int that picks which type they build. Here 0 builds
                // InvoiceRepository, and the same class with 1 builds AuthSessionManager2 in the
                // default branch.
                InvoiceRepositoryFactory invoiceRepositoryFactory = new InvoiceRepositoryFactory(0);
                x9a singleton = x9a.Singleton;
                bb6 emptyList = bb6.a;
                qch reflection = nch.a;
                k5a invoiceRepositoryClass = reflection.b(InvoiceRepository.class);
                // Every definition in both branches uses the same qualifier t6i.c and the same
                // bb6.a argument. Only the class, factory and kind change between entries.
                h0k root = t6i.c;
                SingleInstanceDefinition invoiceRepositoryDefinition = new SingleInstanceDefinition(root, invoiceRepositoryClass, invoiceRepositoryFactory, singleton, emptyList);
                module.register(new FactoryWrapper(invoiceRepositoryDefinition));
                StateViewModelFactory stateViewModelFactory = new StateViewModelFactory(0);
                // All view model entries in this branch use x9a.Factory; only InvoiceRepository is
                // x9a.Singleton.
                x9a factory = x9a.Factory;
                k5a stateViewModelClass = reflection.b(StateViewModel2.class);
                SingleInstanceDefinition stateViewModelDefinition = new SingleInstanceDefinition(root, stateViewModelClass, stateViewModelFactory, factory, emptyList);
                module.register(new DelegatingAdapter(stateViewModelDefinition));
                // PersonalInvoiceViewModelFactory with 0 builds PersonalInvoiceViewModel; with 1
                // it builds SettingsRepository in the default branch.
                PersonalInvoiceViewModelFactory personalInvoiceViewModelFactory = new PersonalInvoiceViewModelFactory(0);
                k5a personalInvoiceViewModelClass = reflection.b(PersonalInvoiceViewModel.class);
                SingleInstanceDefinition personalInvoiceViewModelDefinition = new SingleInstanceDefinition(root, personalInvoiceViewModelClass, personalInvoiceViewModelFactory, factory, emptyList);
                module.register(new DelegatingAdapter(personalInvoiceViewModelDefinition));
                // InvoiceSettingViewModelFactory with 0 builds InvoiceSettingViewModel; with 1 it
                // builds TestAccountListViewModel.
                InvoiceSettingViewModelFactory invoiceSettingViewModelFactory = new InvoiceSettingViewModelFactory(0);
                k5a invoiceSettingViewModelClass = reflection.b(InvoiceSettingViewModel.class);
                SingleInstanceDefinition invoiceSettingViewModelDefinition = new SingleInstanceDefinition(root, invoiceSettingViewModelClass, invoiceSettingViewModelFactory, factory, emptyList);
                module.register(new DelegatingAdapter(invoiceSettingViewModelDefinition));
                // DonationViewModelFactory with 0 builds DonationViewModel; with 1 it builds
                // EditViewModel.
                DonationViewModelFactory donationViewModelFactory = new DonationViewModelFactory(0);
                k5a donationViewModelClass = reflection.b(DonationViewModel.class);
                SingleInstanceDefinition donationViewModelDefinition = new SingleInstanceDefinition(root, donationViewModelClass, donationViewModelFactory, factory, emptyList);
                module.register(new DelegatingAdapter(donationViewModelDefinition));
                // CheckoutInvoiceViewModelFactory with 0 builds CheckoutInvoiceViewModel; with 1
                // it builds PhoneVerificationViewModel.
                CheckoutInvoiceViewModelFactory checkoutInvoiceViewModelFactory = new CheckoutInvoiceViewModelFactory(0);
                k5a checkoutInvoiceViewModelClass = reflection.b(CheckoutInvoiceViewModel.class);
                SingleInstanceDefinition checkoutInvoiceViewModelDefinition = new SingleInstanceDefinition(root, checkoutInvoiceViewModelClass, checkoutInvoiceViewModelFactory, factory, emptyList);
                module.register(new DelegatingAdapter(checkoutInvoiceViewModelDefinition));
                // The invoice branch ends here. Its types are not registered by the default
                // branch, so both kinds must be invoked if both groups are needed.
                return Unit.a;
            }
            default: {
                UniqueSessionRegistry module = (UniqueSessionRegistry) obj;
                // x9a.Singleton entries in this branch are SharedService, SettingsRepository,
                // DemoMenu, TestAccountStore, ContextHolder and AuthSessionManager. Every other
                // type is x9a.Factory.
                SharedServiceFactory sharedServiceFactory = new SharedServiceFactory();
                x9a singleton = x9a.Singleton;
                bb6 emptyList = bb6.a;
                qch reflection = nch.a;
                k5a sharedServiceClass = reflection.b(SharedService.class);
                h0k root = t6i.c;
                SingleInstanceDefinition sharedServiceDefinition = new SingleInstanceDefinition(root, sharedServiceClass, sharedServiceFactory, singleton, emptyList);
                module.register(new FactoryWrapper(sharedServiceDefinition));
                // The variable name differs from the factory class because the selector 1 makes
                // this factory build SettingsRepository, not PersonalInvoiceViewModel.
                PersonalInvoiceViewModelFactory settingsRepositoryFactory = new PersonalInvoiceViewModelFactory(1);
                k5a settingsRepositoryClass = reflection.b(SettingsRepository.class);
                SingleInstanceDefinition settingsRepositoryDefinition = new SingleInstanceDefinition(root, settingsRepositoryClass, settingsRepositoryFactory, singleton, emptyList);
                module.register(new FactoryWrapper(settingsRepositoryDefinition));
                MainViewModelFactory mainViewModelFactory = new MainViewModelFactory();
                x9a factory = x9a.Factory;
                k5a mainViewModelClass = reflection.b(MainViewModel.class);
                SingleInstanceDefinition mainViewModelDefinition = new SingleInstanceDefinition(root, mainViewModelClass, mainViewModelFactory, factory, emptyList);
                module.register(new DelegatingAdapter(mainViewModelDefinition));
                ListingViewModelFactory listingViewModelFactory = new ListingViewModelFactory();
                k5a listingViewModelClass = reflection.b(ListingViewModel.class);
                SingleInstanceDefinition listingViewModelDefinition = new SingleInstanceDefinition(root, listingViewModelClass, listingViewModelFactory, factory, emptyList);
                module.register(new DelegatingAdapter(listingViewModelDefinition));
                RecentlyViewedViewModelFactory recentlyViewedViewModelFactory = new RecentlyViewedViewModelFactory();
                k5a recentlyViewedViewModelClass = reflection.b(RecentlyViewedViewModel.class);
                SingleInstanceDefinition recentlyViewedViewModelDefinition = new SingleInstanceDefinition(root, recentlyViewedViewModelClass, recentlyViewedViewModelFactory, factory, emptyList);
                module.register(new DelegatingAdapter(recentlyViewedViewModelDefinition));
                DebugToolViewModel2Factory debugToolViewModel2Factory = new DebugToolViewModel2Factory();
                k5a debugToolViewModel2Class = reflection.b(DebugToolViewModel2.class);
                SingleInstanceDefinition debugToolViewModel2Definition = new SingleInstanceDefinition(root, debugToolViewModel2Class, debugToolViewModel2Factory, factory, emptyList);
                module.register(new DelegatingAdapter(debugToolViewModel2Definition));
                CollectingViewModelFactory collectingViewModelFactory = new CollectingViewModelFactory();
                k5a collectingViewModelClass = reflection.b(CollectingViewModel.class);
                SingleInstanceDefinition collectingViewModelDefinition = new SingleInstanceDefinition(root, collectingViewModelClass, collectingViewModelFactory, factory, emptyList);
                module.register(new DelegatingAdapter(collectingViewModelDefinition));
                ScopedStateHolderFactory scopedStateHolderFactory = new ScopedStateHolderFactory();
                k5a scopedStateHolderClass = reflection.b(ScopedStateHolder.class);
                SingleInstanceDefinition scopedStateHolderDefinition = new SingleInstanceDefinition(root, scopedStateHolderClass, scopedStateHolderFactory, factory, emptyList);
                module.register(new DelegatingAdapter(scopedStateHolderDefinition));
                SalesProgressViewModelFactory salesProgressViewModelFactory = new SalesProgressViewModelFactory();
                k5a salesProgressViewModelClass = reflection.b(SalesProgressViewModel.class);
                SingleInstanceDefinition salesProgressViewModelDefinition = new SingleInstanceDefinition(root, salesProgressViewModelClass, salesProgressViewModelFactory, factory, emptyList);
                module.register(new DelegatingAdapter(salesProgressViewModelDefinition));
                MyProfileViewModelFactory myProfileViewModelFactory = new MyProfileViewModelFactory();
                k5a myProfileViewModelClass = reflection.b(MyProfileViewModel.class);
                SingleInstanceDefinition myProfileViewModelDefinition = new SingleInstanceDefinition(root, myProfileViewModelClass, myProfileViewModelFactory, factory, emptyList);
                module.register(new DelegatingAdapter(myProfileViewModelDefinition));
                EditProfileStateFactory editProfileStateFactory = new EditProfileStateFactory();
                k5a editProfileStateClass = reflection.b(EditProfileState.class);
                SingleInstanceDefinition editProfileStateDefinition = new SingleInstanceDefinition(root, editProfileStateClass, editProfileStateFactory, factory, emptyList);
                module.register(new DelegatingAdapter(editProfileStateDefinition));
                // Selector 1 is passed here. No entry in this block uses selector 0 of this
                // factory.
                FallbackBaseFactory fallbackBaseFactory = new FallbackBaseFactory(1);
                k5a fallbackBaseClass = reflection.b(FallbackBase.class);
                SingleInstanceDefinition fallbackBaseDefinition = new SingleInstanceDefinition(root, fallbackBaseClass, fallbackBaseFactory, factory, emptyList);
                module.register(new DelegatingAdapter(fallbackBaseDefinition));
                // Selector 0 is used here. No entry in this block uses another selector of this
                // factory.
                ProductSearchViewModelFactory productSearchViewModelFactory = new ProductSearchViewModelFactory(0);
                k5a productSearchViewModelClass = reflection.b(ProductSearchViewModel.class);
                SingleInstanceDefinition productSearchViewModelDefinition = new SingleInstanceDefinition(root, productSearchViewModelClass, productSearchViewModelFactory, factory, emptyList);
                module.register(new DelegatingAdapter(productSearchViewModelDefinition));
                // Selector 0 is used here. No entry in this block uses another selector of this
                // factory.
                MySettingsViewModelFactory mySettingsViewModelFactory = new MySettingsViewModelFactory(0);
                k5a mySettingsViewModelClass = reflection.b(MySettingsViewModel.class);
                SingleInstanceDefinition mySettingsViewModelDefinition = new SingleInstanceDefinition(root, mySettingsViewModelClass, mySettingsViewModelFactory, factory, emptyList);
                module.register(new DelegatingAdapter(mySettingsViewModelDefinition));
                // Registered as x9a.Singleton with FactoryWrapper, unlike the view model entries
                // around it.
                DemoMenuFactory demoMenuFactory = new DemoMenuFactory(0);
                k5a demoMenuClass = reflection.b(DemoMenu.class);
                SingleInstanceDefinition demoMenuDefinition = new SingleInstanceDefinition(root, demoMenuClass, demoMenuFactory, singleton, emptyList);
                module.register(new FactoryWrapper(demoMenuDefinition));
                // Selector 0 is used here. No entry in this block uses another selector of this
                // factory.
                DetailViewModelFactory detailViewModelFactory = new DetailViewModelFactory(0);
                k5a detailViewModelClass = reflection.b(DetailViewModel.class);
                SingleInstanceDefinition detailViewModelDefinition = new SingleInstanceDefinition(root, detailViewModelClass, detailViewModelFactory, factory, emptyList);
                module.register(new DelegatingAdapter(detailViewModelDefinition));
                TestAccountStoreFactory testAccountStoreFactory = new TestAccountStoreFactory();
                k5a testAccountStoreClass = reflection.b(TestAccountStore.class);
                SingleInstanceDefinition testAccountStoreDefinition = new SingleInstanceDefinition(root, testAccountStoreClass, testAccountStoreFactory, singleton, emptyList);
                module.register(new FactoryWrapper(testAccountStoreDefinition));
                // Selector 0 is used here, registered as x9a.Singleton with FactoryWrapper.
                ContextHolderFactory contextHolderFactory = new ContextHolderFactory(0);
                k5a contextHolderClass = reflection.b(ContextHolder.class);
                SingleInstanceDefinition contextHolderDefinition = new SingleInstanceDefinition(root, contextHolderClass, contextHolderFactory, singleton, emptyList);
                module.register(new FactoryWrapper(contextHolderDefinition));
                // Same factory class as InvoiceRepository in the invoice branch. Selector 1
                // switches it to AuthSessionManager2, registered as x9a.Factory.
                InvoiceRepositoryFactory authSessionManager2Factory = new InvoiceRepositoryFactory(1);
                k5a authSessionManager2Class = reflection.b(AuthSessionManager2.class);
                SingleInstanceDefinition authSessionManager2Definition = new SingleInstanceDefinition(root, authSessionManager2Class, authSessionManager2Factory, factory, emptyList);
                module.register(new DelegatingAdapter(authSessionManager2Definition));
                // StateViewModelFactory with 1 builds DebugToolViewModel; with 0 it builds
                // StateViewModel2 in the invoice branch.
                StateViewModelFactory debugToolViewModelFactory = new StateViewModelFactory(1);
                k5a debugToolViewModelClass = reflection.b(DebugToolViewModel.class);
                SingleInstanceDefinition debugToolViewModelDefinition = new SingleInstanceDefinition(root, debugToolViewModelClass, debugToolViewModelFactory, factory, emptyList);
                module.register(new DelegatingAdapter(debugToolViewModelDefinition));
                // Selector 1 switches InvoiceSettingViewModelFactory to TestAccountListViewModel.
                InvoiceSettingViewModelFactory testAccountListViewModelFactory = new InvoiceSettingViewModelFactory(1);
                k5a testAccountListViewModelClass = reflection.b(TestAccountListViewModel.class);
                SingleInstanceDefinition testAccountListViewModelDefinition = new SingleInstanceDefinition(root, testAccountListViewModelClass, testAccountListViewModelFactory, factory, emptyList);
                module.register(new DelegatingAdapter(testAccountListViewModelDefinition));
                // Selector 1 switches DonationViewModelFactory to EditViewModel.
                DonationViewModelFactory editViewModelFactory = new DonationViewModelFactory(1);
                k5a editViewModelClass = reflection.b(EditViewModel.class);
                SingleInstanceDefinition editViewModelDefinition = new SingleInstanceDefinition(root, editViewModelClass, editViewModelFactory, factory, emptyList);
                module.register(new DelegatingAdapter(editViewModelDefinition));
                // Selector 1 switches CheckoutInvoiceViewModelFactory to
                // PhoneVerificationViewModel.
                CheckoutInvoiceViewModelFactory phoneVerificationViewModelFactory = new CheckoutInvoiceViewModelFactory(1);
                k5a phoneVerificationViewModelClass = reflection.b(PhoneVerificationViewModel.class);
                SingleInstanceDefinition phoneVerificationViewModelDefinition = new SingleInstanceDefinition(root, phoneVerificationViewModelClass, phoneVerificationViewModelFactory, factory, emptyList);
                module.register(new DelegatingAdapter(phoneVerificationViewModelDefinition));
                // AuthSessionManager is x9a.Singleton, while AuthSessionManager2 above is
                // x9a.Factory.
                AuthSessionManagerFactory authSessionManagerFactory = new AuthSessionManagerFactory();
                k5a authSessionManagerClass = reflection.b(AuthSessionManager.class);
                SingleInstanceDefinition authSessionManagerDefinition = new SingleInstanceDefinition(root, authSessionManagerClass, authSessionManagerFactory, singleton, emptyList);
                module.register(new FactoryWrapper(authSessionManagerDefinition));
                ResetPasswordViewModelFactory resetPasswordViewModelFactory = new ResetPasswordViewModelFactory();
                k5a resetPasswordViewModelClass = reflection.b(ResetPasswordViewModel.class);
                SingleInstanceDefinition resetPasswordViewModelDefinition = new SingleInstanceDefinition(root, resetPasswordViewModelClass, resetPasswordViewModelFactory, factory, emptyList);
                module.register(new DelegatingAdapter(resetPasswordViewModelDefinition));
                // Selector 1 is passed here. No entry in this block uses selector 0 of this
                // factory.
                PairResultFactory pairResultFactory = new PairResultFactory(1);
                k5a pairResultClass = reflection.b(PairResult.class);
                SingleInstanceDefinition pairResultDefinition = new SingleInstanceDefinition(root, pairResultClass, pairResultFactory, factory, emptyList);
                module.register(new DelegatingAdapter(pairResultDefinition));
                return Unit.a;
            }
        }
    }
}
