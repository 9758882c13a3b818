/*
 * Provides stateless checks for form input: usernames, phone numbers, one-time codes, passwords,
 * local numbers and email addresses. The Boolean checks return false for null. The error getters
 * return the string resource id of the first rule broken, or null when the input passes.
 */
package unnamed

import android.content.Context
import android.text.TextUtils
import android.util.Patterns
import com.ralverex.popchillapp.R
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil

object PhoneValidator {

    fun getPhoneNumberLength(countryCode: String): Int {
        return when (countryCode) {
            "+852", "+853" -> 8
            else -> 10
        }
    }

    fun isValidUsername(username: String?): Boolean {
        if (username == null) return false
        if (!(username.length >= 6 && username.length <= 15)) {
            // if length is not in between 6 to 15
            return false
        }
        // Only ASCII letters and digits are allowed, so "user_01" fails even though its length of
        // 7 is within range.
        return Regex("^[a-zA-Z0-9]*$").matches(username)
    }

    fun isPhoneNumberValid(context: Context, number: String?, countryCode: String?): Boolean {
        if(number==null)
            return false

        val whiteListNumber = context.resources.getStringArray(R.array.whitelist_phone_number)

        // A number counts as whitelisted only when it equals a non-empty entry of the resource
        // array.
        val isWhiteListNumber = whiteListNumber.firstOrNull{ number == it }?.let{ it.isNotEmpty() } ?: false

        AppLogger.d("AAAA isWhiteListNumber:${isWhiteListNumber} number:${whiteListNumber.firstOrNull { it == number }}")
        // Whitelisted +852 numbers skip libphonenumber and need exactly 8 digits, starting with 4
        // to 9; for example, "51234567" passes.
        if(countryCode == "+852" && isWhiteListNumber){
            return Regex("^(4|5|6|7|8|9)[0-9]{7}$").matches(number)
        }

        try {
            val phoneUtil = PhoneNumberUtil.getInstance()
            val cleanCountryCode = countryCode?.replace("+", "")
            // The country code is prefixed to the number, so it is parsed in international form;
            // any parse failure is treated as an invalid number.
            val phoneNumber = phoneUtil.parse("$countryCode$number", cleanCountryCode)

            return phoneUtil.isValidNumber(phoneNumber)
        } catch (e: NumberParseException) {
            AppLogger.d("isPhoneNumberValid NumberParseException was thrown: $e")
            return false
        }
    }

    fun isValidOtp(otp: String?): Boolean {
        if (otp == null) return false
        // isDigitsOnly is true for an empty string, so it is the length check that rejects "".
        if (!TextUtils.isDigitsOnly(otp)) return false
        if (otp.length != 6) {
            return false
        }
        return true
    }

    /** A password must be typed; the server checks it. */
    fun isValidPassword(password: String?): Boolean = !password.isNullOrEmpty()

    fun isValidLocalNumber(number: String?): Boolean {
        if (number.isNullOrEmpty()) {
            return false
        }
        // Requires exactly 8 ASCII digits, with no plus sign, spaces or dashes.
        return Regex("^[0-9]{8}$").matches(number)
    }

    fun getEmailError(email: String?): Int? {
        if(email == null) return R.string.wrong_email_error

        // Uses Android's built-in email pattern; a null result means the address is accepted.
        return if (Patterns.EMAIL_ADDRESS.matcher(email).matches())
            null
        else
            R.string.wrong_email_error
    }

    fun getUsernameError(username: String?): Int? {
        // \w in a Kotlin regex matches ASCII letters, digits and underscore. The checks run in
        // order and the first failure picks the message; for example, "a.b." passes this pattern
        // and the start check but fails for ending with a period.
        if(username == null || username.length < 3 || username.length > 30 || !username.matches(Regex("^[\\w.]+$"))) {
            return R.string.wrong_username_error
        }

        // Check if first character is a letter or number
        if (!username.first().isLetterOrDigit()) {
            // After the pattern check, only a leading underscore or period can fail here; for
            // example, "_abc" does.
            return R.string.wrong_username_error_start_with_letter
        }

        // Check if last character is a period
        if (username.last().toString() == ".") {
            return R.string.wrong_username_error_end_with_period
        }

        // Check if any of the following patterns exist: ..
        if (username.contains("..")) {
            return R.string.wrong_username_error_where_truly_same
        }

        return null
    }
}
