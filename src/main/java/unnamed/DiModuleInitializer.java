/*
 * Three lambdas chosen by kind. Kind 0 fills a Koin module: BargainRepository is registered as a
 * singleton, and BargainRecordRepository, BargainOfferState, BargainsViewModel and
 * BargainStatusViewModel are registered as factories. Each of these has its own provider and no
 * secondary types. Kind 1 returns its Integer argument unchanged. Any other kind passes its
 * argument to AFd1ySDK.F and returns the result.
 */
package unnamed;

import com.appsflyer.internal.AFd1ySDK;

import java.util.List;
import kotlin.LazyKt;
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
            // A null module throws NullPointerException here, before anything is registered.
            module.getClass();
            SessionStateFactory repositoryProvider = new SessionStateFactory();
            // A Singleton definition makes Koin build the repository once and reuse it for every
            // lookup, while the Factory definitions below build a new instance on each request.
            Kind singleton = Kind.Singleton;
            // All five definitions share this one empty list, so each is indexed only under its
            // primary type.
            List<KClass<?>> secondaryTypes = CollectionsKt.emptyList();
            KClass<?> repositoryType = JvmClassMappingKt.getKotlinClass(BargainRepository.class);
            // All five definitions use the root scope qualifier, so they resolve from the root
            // scope and not from a named scope.
            Qualifier rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
            BeanDefinition repositoryDefinition = new BeanDefinition<>(rootQualifier, repositoryType, null, repositoryProvider, singleton, secondaryTypes);
            // indexPrimaryType registers the instance factory under the definition's primary class
            // and qualifier; the repository is wrapped in a SingleInstanceFactory to match its
            // Singleton kind.
            module.indexPrimaryType(new SingleInstanceFactory<>(repositoryDefinition));
            LazyKt.lazy(new BargainRepositoryFactory());
            DispatchingFunction recordRepositoryProvider = new DispatchingFunction(0);
            Kind factory = Kind.Factory;
            KClass<?> recordRepositoryType = JvmClassMappingKt.getKotlinClass(BargainRecordRepository.class);
            BeanDefinition recordRepositoryDefinition = new BeanDefinition<>(rootQualifier, recordRepositoryType, null, recordRepositoryProvider, factory, secondaryTypes);
            // The record repository, offer state and both view models use FactoryInstanceFactory,
            // matching the Factory kind in their definitions.
            module.indexPrimaryType(new FactoryInstanceFactory<>(recordRepositoryDefinition));
            BargainRecordFactory offerStateProvider = new BargainRecordFactory(0);
            KClass<?> offerStateType = JvmClassMappingKt.getKotlinClass(BargainOfferState.class);
            BeanDefinition offerStateDefinition = new BeanDefinition<>(rootQualifier, offerStateType, null, offerStateProvider, factory, secondaryTypes);
            module.indexPrimaryType(new FactoryInstanceFactory<>(offerStateDefinition));
            BargainsFactory bargainsProvider = new BargainsFactory(0);
            KClass<?> bargainsType = JvmClassMappingKt.getKotlinClass(BargainsViewModel.class);
            BeanDefinition bargainsDefinition = new BeanDefinition<>(rootQualifier, bargainsType, null, bargainsProvider, factory, secondaryTypes);
            module.indexPrimaryType(new FactoryInstanceFactory<>(bargainsDefinition));
            BargainProcessor statusProvider = new BargainProcessor();
            KClass<?> statusType = JvmClassMappingKt.getKotlinClass(BargainStatusViewModel.class);
            BeanDefinition statusDefinition = new BeanDefinition<>(rootQualifier, statusType, null, statusProvider, factory, secondaryTypes);
            module.indexPrimaryType(new FactoryInstanceFactory<>(statusDefinition));
            return Unit.INSTANCE;
         }
         case 1: {
            Integer value = (Integer) o;
            // intValue throws NullPointerException for a null argument, so kind 1 returns non-null
            // integers unchanged and rejects null.
            value.intValue();
            return value;
         }
         default:
            return AFd1ySDK.F((AFd1ySDK) o);
      }
   }
}
