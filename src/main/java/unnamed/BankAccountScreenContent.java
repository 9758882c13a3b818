/*
 * Builds the bank account screen's Compose content from the fragment it holds. Each invocation
 * receives a composer and an int flag value, and the result of composer.o on bits of that value
 * decides between two paths. One path renders BankAccountScreen with the fragment's view model and
 * a BankAccountActions bundle whose callbacks call back into the fragment. The other path only
 * calls composer.D().
 */
package unnamed;

import com.ralverex.popchillapp.ui.wallet.views.BankAccountFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * <p>Sets the UI content with compose.</p>
 */
public final class BankAccountScreenContent implements Function2
{
    public final BankAccountFragment fragment;

    /***************************************************************
    * CONSTRUCTORS
    ***************************************************************/

    /**
     * <p>Creates the class instance with the required parameters
     * below.</p>
     */
    public BankAccountScreenContent(BankAccountFragment fragment)
    {
        this.fragment = fragment;
    }

    /***************************************************************
    * OVERRIDE METHODS
    ***************************************************************/

    @Override
    public final Object invoke(Object o, Object o2)
    {
        rx3 composer = (rx3)o;
        // Only the low two bits are used: for 3, the two arguments are 1 and true; for 2, they are
        // 0 and false.
        int intValue = (Integer) o2;
        if (composer.o(intValue & 1, ((
                (intValue & 3) != 2))))
        {
            final BankAccountFragment bankAccountFragment = fragment;
            // Each method reference's first argument equals its parameter count in the signature
            // string: 1 for navigateToSelectBank(I)V and showSnackBar, 0 for handleSubmit()V.
            BankAccountScreen.render(bankAccountFragment.getViewModel(),
                    new BankAccountActions(
                    new BankAccountCallback(bankAccountFragment, 0),
                    new NavigateToSelectBankReference(1, bankAccountFragment,
                            BankAccountFragment.class,
                            "navigateToSelectBank",
                            "navigateToSelectBank(I)V",
                            0),
                    new HandleSubmitReference(0, bankAccountFragment,
                            BankAccountFragment.class,
                            "handleSubmit",
                            "handleSubmit()V",
                            0),
                    new ShowSnackBarReference(1, bankAccountFragment,
                            BankAccountFragment.class,
                            "showSnackBar",
                            "showSnackBar(Ljava/lang/String;)V",
                            0)), null, composer, 0);
        }
        else
        {
            composer.D();
        }
        // Unit is returned on both paths because Function2 must yield a value.
        return Unit.INSTANCE;
    }
}
