/*
 * Returns the account address as email, or an empty string when EmailHashing reports it as hashed.
 */
package unnamed

class UserEmailModel(
    model: AccountModel
) : ModelBackedItem(model),
    EmailSource {

    override val email: String
        get() {
            val address = model.address
            return if (EmailHashing.isHashed(address)) {
                ""
            } else {
                address
            }
        }
}
