/*
 * A Function1 whose behaviour depends on variant. Variant 0 treats the argument as an ioc module
 * and adds sixteen bean definitions to it, all in the t6i.c scope: one Singleton for
 * SearchRepository and fifteen Factory definitions for the service types. Any other variant treats
 * the argument as an Integer and wraps its float value in a FloatValue.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class KoinModuleInitializer implements Function1 {
    public final int variant;

    public KoinModuleInitializer(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0: {
                // Registers one singleton definition followed by factory definitions
                ioc module = (ioc) obj;
                // getClass throws NullPointerException for a null module before any definition is
                // built.
                module.getClass();
                SearchRepositoryDefinition searchRepositoryDefinition = new SearchRepositoryDefinition();
                x9a singleton = x9a.Singleton;
                // The same bb6.a, nch.a and t6i.c values are reused for every bean below, so each
                // definition differs only in its class, its definition object and its kind.
                bb6 noSecondaryTypes = bb6.a;
                qch reflection = nch.a;
                // reflection.b turns each Java service class into the k5a form that the ge1
                // constructor takes.
                k5a searchRepositoryClass = reflection.b(SearchRepository.class);
                h0k rootScope = t6i.c;
                ge1 searchRepositoryBean = new ge1<>(rootScope, searchRepositoryClass, searchRepositoryDefinition, singleton, noSecondaryTypes);
                // Only this bean is wrapped in ehj before module.a; each later bean is wrapped in
                // ot6.
                module.a(new ehj<>(searchRepositoryBean));

                // Each block from here repeats one pattern: a new definition object, its class
                // through reflection.b, a ge1 in rootScope with the Factory kind, and module.a
                // with an ot6. Adding a service means adding one more block of this shape.
                UserServiceDefinition userServiceDefinition = new UserServiceDefinition();
                x9a factory = x9a.Factory;
                k5a userServiceClass = reflection.b(UserService.class);
                ge1 userServiceBean = new ge1<>(rootScope, userServiceClass, userServiceDefinition, factory, noSecondaryTypes);
                module.a(new ot6<>(userServiceBean));

                ProductServiceDefinition productServiceDefinition = new ProductServiceDefinition();
                k5a productServiceClass = reflection.b(ProductService.class);
                ge1 productServiceBean = new ge1<>(rootScope, productServiceClass, productServiceDefinition, factory, noSecondaryTypes);
                module.a(new ot6<>(productServiceBean));

                // HomeServiceDefinitions, SearchServiceDefinitions, QuotesServiceDefinitions and
                // RemittanceServiceDefinitions take constructor arguments (1, 2, 1, 1); the other
                // definition classes take none.
                HomeServiceDefinitions homeServiceDefinition = new HomeServiceDefinitions(1);
                k5a homeServiceClass = reflection.b(HomeService.class);
                ge1 homeServiceBean = new ge1<>(rootScope, homeServiceClass, homeServiceDefinition, factory, noSecondaryTypes);
                module.a(new ot6<>(homeServiceBean));

                SearchServiceDefinitions searchServiceDefinition = new SearchServiceDefinitions(2);
                k5a searchServiceClass = reflection.b(SearchService.class);
                ge1 searchServiceBean = new ge1<>(rootScope, searchServiceClass, searchServiceDefinition, factory, noSecondaryTypes);
                module.a(new ot6<>(searchServiceBean));

                QuotesServiceDefinitions quotesServiceDefinition = new QuotesServiceDefinitions(1);
                k5a quotesServiceClass = reflection.b(QuotesService.class);
                ge1 quotesServiceBean = new ge1<>(rootScope, quotesServiceClass, quotesServiceDefinition, factory, noSecondaryTypes);
                module.a(new ot6<>(quotesServiceBean));

                RemittanceServiceDefinitions remittanceServiceDefinition = new RemittanceServiceDefinitions(1);
                k5a remittanceServiceClass = reflection.b(RemittanceService.class);
                ge1 remittanceServiceBean = new ge1<>(rootScope, remittanceServiceClass, remittanceServiceDefinition, factory, noSecondaryTypes);
                module.a(new ot6<>(remittanceServiceBean));

                AddressServiceDefinition addressServiceDefinition = new AddressServiceDefinition();
                k5a addressServiceClass = reflection.b(AddressService.class);
                ge1 addressServiceBean = new ge1<>(rootScope, addressServiceClass, addressServiceDefinition, factory, noSecondaryTypes);
                module.a(new ot6<>(addressServiceBean));

                OrdersServiceDefinition ordersServiceDefinition = new OrdersServiceDefinition();
                k5a ordersServiceClass = reflection.b(OrdersService.class);
                ge1 ordersServiceBean = new ge1<>(rootScope, ordersServiceClass, ordersServiceDefinition, factory, noSecondaryTypes);
                module.a(new ot6<>(ordersServiceBean));

                PaymentServiceDefinition paymentServiceDefinition = new PaymentServiceDefinition();
                k5a paymentServiceClass = reflection.b(PaymentService.class);
                ge1 paymentServiceBean = new ge1<>(rootScope, paymentServiceClass, paymentServiceDefinition, factory, noSecondaryTypes);
                module.a(new ot6<>(paymentServiceBean));

                MessageServiceDefinition messageServiceDefinition = new MessageServiceDefinition();
                k5a messageServiceClass = reflection.b(MessageService.class);
                ge1 messageServiceBean = new ge1<>(rootScope, messageServiceClass, messageServiceDefinition, factory, noSecondaryTypes);
                module.a(new ot6<>(messageServiceBean));

                WalletServiceDefinition walletServiceDefinition = new WalletServiceDefinition();
                k5a walletServiceClass = reflection.b(WalletService.class);
                ge1 walletServiceBean = new ge1<>(rootScope, walletServiceClass, walletServiceDefinition, factory, noSecondaryTypes);
                module.a(new ot6<>(walletServiceBean));

                BrandServiceDefinition brandServiceDefinition = new BrandServiceDefinition();
                k5a brandServiceClass = reflection.b(BrandService.class);
                ge1 brandServiceBean = new ge1<>(rootScope, brandServiceClass, brandServiceDefinition, factory, noSecondaryTypes);
                module.a(new ot6<>(brandServiceBean));

                BoutiqueServiceDefinition boutiqueServiceDefinition = new BoutiqueServiceDefinition();
                k5a boutiqueServiceClass = reflection.b(BoutiqueService.class);
                ge1 boutiqueServiceBean = new ge1<>(rootScope, boutiqueServiceClass, boutiqueServiceDefinition, factory, noSecondaryTypes);
                module.a(new ot6<>(boutiqueServiceBean));

                ActivityServiceDefinition activityServiceDefinition = new ActivityServiceDefinition();
                k5a activityServiceClass = reflection.b(ActivityService.class);
                ge1 activityServiceBean = new ge1<>(rootScope, activityServiceClass, activityServiceDefinition, factory, noSecondaryTypes);
                module.a(new ot6<>(activityServiceBean));

                NotificationServiceDefinition notificationServiceDefinition = new NotificationServiceDefinition();
                k5a notificationServiceClass = reflection.b(NotificationService.class);
                ge1 notificationServiceBean = new ge1<>(rootScope, notificationServiceClass, notificationServiceDefinition, factory, noSecondaryTypes);
                // module.a has now run sixteen times, in the order the blocks appear.
                module.a(new ot6<>(notificationServiceBean));
                // Only Unit is returned; the module argument is the one that carries the result.
                return Unit.INSTANCE;
            }
            default: {
                // Any non-zero variant casts obj to Integer, so passing a module here throws
                // ClassCastException. An input of 12 becomes FloatValue(12.0f). The int-to-float
                // step can round values beyond 16,777,216.
                float value = ((Integer) obj).intValue();
                return new FloatValue(value);
            }
        }
    }
}
