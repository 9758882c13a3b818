package unnamed;

import com.appsflyer.internal.AFd1ySDK;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * kind picks the body. 0 registers bargain definitions in a module, 1 returns its Integer
 * argument, and anything else passes the argument to AFd1ySDK.F.
 */
public final class DiModuleInitializer implements Function1 {
   public final int kind;

   public DiModuleInitializer(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object o) {
      switch (this.kind) {
         case 0: {
            Module module = (Module) o;
            // getClass makes a null module fail immediately.
            module.getClass();
            SessionStateFactory repositoryProvider = new SessionStateFactory();
            // The repository uses Singleton kind, so every lookup shares one instance. The later
            // definitions use Factory kind and get a new instance on each lookup.
            Kind singleton = Kind.Singleton;
            EmptyTypeList secondaryTypes = EmptyTypeList.INSTANCE;
            ClassReflector reflector = KotlinReflection.factory;
            KotlinClassRef repositoryType = reflector.classOf(BargainRepository.class);
            // All five definitions share this qualifier and declare no secondary types.
            RootQualifier rootQualifier = ProductModuleKt.productRootQualifier;
            BeanDefinition repositoryDefinition = new BeanDefinition<>(rootQualifier, repositoryType, repositoryProvider, singleton, secondaryTypes);
            module.indexPrimaryType(new SingleInstanceFactory<>(repositoryDefinition));
            LazyValues.lazyOf(new BargainRepositoryFactory());
            DispatchingFunction recordRepositoryProvider = new DispatchingFunction(0);
            Kind factory = Kind.Factory;
            KotlinClassRef recordRepositoryType = reflector.classOf(BargainRecordRepository.class);
            BeanDefinition recordRepositoryDefinition = new BeanDefinition<>(rootQualifier, recordRepositoryType, recordRepositoryProvider, factory, secondaryTypes);
            module.indexPrimaryType(new FactoryInstanceFactory<>(recordRepositoryDefinition));
            BargainRecordFactory offerStateProvider = new BargainRecordFactory(0);
            KotlinClassRef offerStateType = reflector.classOf(BargainOfferState.class);
            BeanDefinition offerStateDefinition = new BeanDefinition<>(rootQualifier, offerStateType, offerStateProvider, factory, secondaryTypes);
            module.indexPrimaryType(new FactoryInstanceFactory<>(offerStateDefinition));
            BargainsFactory bargainsProvider = new BargainsFactory(0);
            KotlinClassRef bargainsType = reflector.classOf(BargainsViewModel.class);
            BeanDefinition bargainsDefinition = new BeanDefinition<>(rootQualifier, bargainsType, bargainsProvider, factory, secondaryTypes);
            module.indexPrimaryType(new FactoryInstanceFactory<>(bargainsDefinition));
            BargainProcessor statusProvider = new BargainProcessor();
            KotlinClassRef statusType = reflector.classOf(BargainStatusViewModel.class);
            BeanDefinition statusDefinition = new BeanDefinition<>(rootQualifier, statusType, statusProvider, factory, secondaryTypes);
            module.indexPrimaryType(new FactoryInstanceFactory<>(statusDefinition));
            return Unit.INSTANCE;
         }
         case 1: {
            Integer value = (Integer) o;
            // Unboxing makes a null argument fail immediately; the same Integer is returned
            // unchanged.
            value.intValue();
            return value;
         }
         default:
            return AFd1ySDK.F((AFd1ySDK) o);
      }
   }
}
