package unnamed

/**
 * Whether the entry form may be sent: a phone number is typed and the SMS code is six digits.
 */
class PhoneNumberCombiner(val viewModel: EntryViewModel) : (String?, String?) -> Boolean {
    override fun invoke(phoneNumber: String?, otpCode: String?): Boolean =
        !phoneNumber.isNullOrBlank() && PhoneValidator.isValidOtp(otpCode)
}
