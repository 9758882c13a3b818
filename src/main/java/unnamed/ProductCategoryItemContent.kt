/*
 * Composable item body that draws one category chip for the index it is given. It caches the click
 * action so that recomposition can reuse it. Change flags for the scope and index are derived when
 * the caller leaves them unset.
 */
package unnamed

import com.ralverex.popchillapp.data.models.product.ProductCategory

 class ProductCategoryItemContent (val categories:List<ProductCategory>,val onCategoryClick:(ProductCategory)->Unit) : ComposableFunction4 {
  override fun invoke(p1: Any, p2: Any, p3: Any, p4: Any) {
    val itemScope = p1 as BadgeBinding;
    val i = (p2 as Number).toInt();
    val composer = p3 as Composer;
    val i2 = (p4 as Number).toInt();
    var i3 = i2;
    // Unset bits get 4 or 2 for the scope and 32 or 16 for the index, based on the composer
    // checks.
    if ((i2 and 6) == 0) {
      i3 =
        (if (composer.J(itemScope)) 4 else 2) or i2
    }
    if ((i2 and 48) == 0) {
      i3 = i3 or (if (composer.d(i)) 32 else 16)
    }
    val i4 = i3 and 1;
    // With the masked flags equal to 146, the composer can take the else branch instead of running
    // the body.
    if (composer.o(i4, (i3 and 147) != 146)) {
      val category = categories[i]
      composer.K(-772176735);
      val name = category.name
      val b = onCategoryClick;
      val changed = composer.J(b) or composer.J(category);
      var o = composer.w()
      // A new CategoryClickAction is built and stored only when the callback or category changed
      // or the slot is still Composer.Empty.
      if (changed || o === Composer.Empty) {
        val action = CategoryClickAction(b, category)
        o = action
        composer.p(o)
      }
      val onClick = o as Function0<Unit>
      ProductPageComponents.TappableChip(0, composer, null, name, onClick);
      composer.E()

    } else {
      composer.D()
    }

  }
}
