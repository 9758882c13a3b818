/*
 * Builds an abstract class descriptor with a single type parameter T the first time the object is
 * used, then publishes it as descriptor. Its package and short name come from ReflectNames. The
 * type parameter is attached once, together with a type constructor built over the same list.
 */
package unnamed

import java.util.ArrayList
import java.util.Collections

object TypeParameterSetup {
    @JvmField
    val descriptor: MutableClass

    init {
        val packageFragment = PackageFragment(ErrorTypes.UNRESOLVED_KIND, ReflectNames.packageFqName)
        val storageManager = StorageManagers.UNLOCKED
        val classDescriptor = MutableClass(packageFragment, ReflectNames.classFqName.shortName(), storageManager)
        classDescriptor.modality = ClassModality.ABSTRACT
        classDescriptor.visibility = Visibilities.DEFAULT
        val typeParameters = listOf(
            TypeParameterFactory.create(classDescriptor, 2, MemberSelector.of("T"), 0, storageManager)
        )
        if (classDescriptor.typeParameters == null) {
            // Copies the parameters into one mutable list, which is shared by the descriptor and
            // its type constructor so that both always see the same parameters.
            val parameterList = ArrayList(typeParameters)
            classDescriptor.typeParameters = parameterList
            classDescriptor.typeConstructor = ClassTypeConstructor(
                classDescriptor, parameterList, classDescriptor.supertypes, classDescriptor.storageManager
            )
            // 建構子的回傳型別設為類別的預設型別
            for (constructor in Collections.emptySet<ClassConstructor>()) {
                (constructor as FunctionImpl).setReturnType(classDescriptor.defaultType)
            }
            // Since descriptor is a val set in init, this branch assigns it and the other branch
            // must throw.
            descriptor = classDescriptor
        } else {
            throw IllegalStateException("Type parameters are already set for " + classDescriptor.name)
        }
    }
}
