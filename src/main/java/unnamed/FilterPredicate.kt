/*
 * Decides whether a class declaration passes a filter, judged only by the preference argument pn.
 */
package unnamed

interface FilterPredicate {
    fun matches(u: ClassDeclaration, pn: SellerCouponPreference): Boolean

    object AcceptAllFilter: FilterPredicate {
        override fun matches(u: ClassDeclaration, pn: SellerCouponPreference): Boolean = true
    }

    object AnnotationExcludeFilter: FilterPredicate {
        /**
         * True unless pn carries the PLATFORM_DEPENDENT_CLASS annotation.
         */
        override fun matches(u: ClassDeclaration, pn: SellerCouponPreference): Boolean =
            !pn.annotations.hasAnnotation(PLATFORM_DEPENDENT_CLASS)
    }
}
