/*
 * One-argument callback whose work is chosen by the integer $this_apply: 0 places a node at the
 * origin, 1 shows a campaign banner in a product list fragment, 2 fills in a serial descriptor for
 * a sealed type, and any other value writes a string into a ValueState. The captured $tmp0 is cast
 * to a different type in each branch, so the selector and the captured object must match or a
 * ClassCastException follows.
 */
package unnamed

import android.view.View
import com.ralverex.popchillapp.data.models.app.Campaign
import com.ralverex.popchillapp.ui.productlist.views.ProductList2Fragment

class MultiActionLambda(val `$tmp0`: Any,val `$this_apply`: Int) : Function1<Any?,Any?> {
    override fun invoke(disposable: Any?): Any? {
        when(`$this_apply`) {
            0 -> {
                PlaceableNode.Scope.place(disposable as PlaceableNode.Scope, `$tmp0` as PlaceableNode, 0, 0)
            }
            1 -> {
            val productListFragment = `$tmp0` as ProductList2Fragment
            val model = disposable as Campaign?
            val binding = productListFragment.binding as ProductList2Binding
            val brandFilterImage: View = binding.campaignContainer
            // For the categories and tags list types the container is shown only when the campaign
            // has an image URL; the next check hides it for a missing URL in every list type.
            if (productListFragment.listType == "categories" || productListFragment.listType == "tags") {
                brandFilterImage.visibility = if (model?.imageUrl.isNullOrEmpty()) View.GONE else View.VISIBLE
            }

            if (model?.imageUrl.isNullOrEmpty()) {
                brandFilterImage.visibility = View.GONE
            }

            val imageView = binding.campaignImage
            imageView.setOnClickListener(CampaignClickListener(model, productListFragment))
            val brandImageUrl = model?.imageUrl
            val loader = ImageLoaders.get(imageView.context)
            val builder = ImageRequestSpec.Builder(imageView.context)
            builder.data = brandImageUrl
            builder.target(imageView)
            builder.crossfade(true)
            // All four corners get a radius of 8f before the image is loaded into the view.
            builder.transformations = ImmutableLists.copyOf(
                ArrayConversions.toList(arrayOf<ImageTransformation>(RoundedCornerTransform(8f, 8f, 8f, 8f)))
            )
            loader.enqueue(builder.build())
        }
            2 -> {
                val serializer = `$tmp0` as SealedTypeSerializer
                val builder = disposable as DescriptorBuilder
                BuiltinSerializers.serializer(StringCompanion)
                DescriptorBuilder.element(builder, "type", StringDescriptorHolder.descriptor)
                // The "value" element is a contextual descriptor named after the sealed base
                // class, so a base class called Shape gives "kotlinx.serialization.Sealed<Shape>".
                DescriptorBuilder.element(
                    builder, "value",
                    SerialDescriptors.build(
                        "kotlinx.serialization.Sealed<" + serializer.baseClass.simpleName() + ">",
                        SerialKinds.Contextual,
                        arrayOf<DescriptorSpec>(),
                        SealedValueBuilder(serializer)
                    )
                )
                builder.annotations = serializer.annotations
            }
            else -> {
                val state = `$tmp0` as ValueState
                val value = disposable as String
                state.setValue(value)
            }
        }
        return Unit
    }
}
