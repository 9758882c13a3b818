/*
 * Holds one ProgressAnimator in a final field set at construction.
 */
package unnamed;

public final class ViewModelHolder2 {
   public final ProgressAnimator state;

   public ViewModelHolder2(ProgressAnimator state) {
      this.state = state;
   }
}
