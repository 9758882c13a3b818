package unnamed

import android.app.Application
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode

/** The phone and code rules that log in, register and the phone change rest on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class PhoneValidatorTest {

    private val context: Application = RuntimeEnvironment.getApplication()

    @Test
    fun phoneNumberIsCheckedForItsCountryCode() {
        assertTrue(PhoneValidator.isPhoneNumberValid(context, "912345678", "+886"))
        // A Hong Kong mobile number is not a Taiwan number, and a short number is no number.
        assertFalse(PhoneValidator.isPhoneNumberValid(context, "51234567", "+886"))
        assertTrue(PhoneValidator.isPhoneNumberValid(context, "51234567", "+852"))
        assertFalse(PhoneValidator.isPhoneNumberValid(context, "9123", "+886"))
        assertFalse(PhoneValidator.isPhoneNumberValid(context, null, "+886"))
        assertEquals(8, PhoneValidator.getPhoneNumberLength("+853"))
        assertEquals(10, PhoneValidator.getPhoneNumberLength("+886"))
    }

    @Test
    fun smsCodeIsSixDigits() {
        assertTrue(PhoneValidator.isValidOtp("012345"))
        assertFalse(PhoneValidator.isValidOtp("12345"))
        assertFalse(PhoneValidator.isValidOtp("12a456"))
    }
}
