/*
 * Data carrier for a logout, holding its ConnectMode reason, with a readable toString.
 */
package unnamed

data class LogoutCommand(val reason: ConnectMode) : BaseDataSource() {

    override fun toString(): String {
        return "LogoutCommand(reason=$reason)"
    }
}
