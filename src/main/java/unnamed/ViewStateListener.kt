/*
 * Dispatches one observed value by id. Id 0 wraps a String as a minimum-cost coupon event and
 * passes it to the receiving function. Any other id switches the splash screen between its default
 * and custom views.
 */
package unnamed

import android.view.View
import com.ralverex.popchillapp.ui.splash.SplashActivity

class ViewStateListener(val fragment: Any, public val id: Int) :
  Function1<Any, Unit> {
  public override fun invoke(obj: Any) = when (this.id) {
    0 -> {
      val fragment = this.fragment as Function1<CouponFormEvent, Unit>
      fragment.invoke(CouponFormEvent.MinimumCostChanged(obj as String))
      Unit
    }

    else -> {
      val activity = this.fragment as SplashActivity
      val isCustomSplash = obj as Boolean
      if (isCustomSplash) {
        // The background is changed only for the custom splash; otherwise it is left as it was.
        activity.binding.splashContainer.setBackgroundColor(-1)
      }
      // Custom splash shows the custom view, title and footer and hides the default view;
      // otherwise each is reversed.
      activity.binding.defaultSplashView.visibility = if (isCustomSplash) View.GONE else View.VISIBLE
      activity.binding.customSplashView.visibility = if (isCustomSplash) View.VISIBLE else View.GONE
      activity.binding.customSplashTitle.visibility = if (isCustomSplash) View.VISIBLE else View.GONE
      activity.binding.customSplashFooter.visibility = if (!isCustomSplash) View.GONE else View.VISIBLE
      Unit
    }
  }
}
