/*
 * Enumerates message types and states two acknowledgement rules per type. isAckRequired is true
 * for nine of the 29 constants: MESG, FILE, MEDI, FEDI, ENTR, EXIT, READ, LOGI and VOTE.
 * isBatchedAck is true only for READ, so every batched type also requires an ack.
 */
package unnamed

enum class MessageType2 {
    LOGI,
    BUSY,
    MESG,
    FILE,
    ADMM,
    BRDM,
    MCNT,
    MEDI,
    FEDI,
    AEDI,
    DELM,
    PEDI,
    VOTE,
    DLVR,
    READ,
    MRCT,
    MTHD,
    USEV,
    SYEV,
    EROR,
    ENTR,
    EXIT,
    MACK,
    TPST,
    TPEN,
    PING,
    PONG,
    EXPR,
    UNRD;

    /**
     * The when names every constant and has no else branch, so adding a constant does not compile
     * until its ack rule is chosen here.
     */
    val isAckRequired: Boolean
        get() {
            return when (this) {
                MESG -> true
                FILE -> true
                MEDI -> true
                FEDI -> true
                ENTR -> true
                EXIT -> true
                READ -> true
                LOGI -> true
                VOTE -> true

                ADMM -> false
                BRDM -> false
                MCNT -> false
                AEDI -> false
                DELM -> false
                PEDI -> false
                DLVR -> false
                MRCT -> false
                MTHD -> false
                USEV -> false
                SYEV -> false
                EROR -> false
                MACK -> false
                TPST -> false
                TPEN -> false
                PING -> false
                PONG -> false
                EXPR -> false
                UNRD -> false
                BUSY -> false

            }
        }

    /**
     * Every type other than READ returns false, including the eight other types that need an ack.
     */
    val isBatchedAck: Boolean
        get() {
            return when (this) {
                READ -> true
                else -> false
            }
        }
}
