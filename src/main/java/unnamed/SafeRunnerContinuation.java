/*
 * Continuation for SafeUseCaseRunner.run: when it is resumed, it stores the result and calls run
 * again with itself, so run can continue from the saved label.
 */
package unnamed;

public final class SafeRunnerContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final SafeUseCaseRunner owner;

   public SafeRunnerContinuation(SafeUseCaseRunner owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit on label before calling run marks the call as a resumption of this
      // continuation.
      this.label |= Integer.MIN_VALUE;
      return this.owner.run(null, this);
   }
}
