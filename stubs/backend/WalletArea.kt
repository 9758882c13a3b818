// The backend stand-in, not the real API server: the wallet area (balance and activity, withdrawals,
// bank accounts, the banks and branches to pick from, billing history and a bill's orders, the remittance's payout account links,
// payouts made and waiting, the ID card pictures' recognition, and KYC requests).
package backend

import java.util.concurrent.ConcurrentHashMap

/**
 * Each user's wallet, made on first use. A withdrawal ([withdraw], which the payout runs on the
 * server, not a call of the app) lowers the balance and shows first in the activity; a bank account
 * and a KYC form sent by the app are stored and their state shows in the wallet info.
 */
class WalletArea : Area {
    class Bank(val id: Int, val code: String, val name: String, val branches: List<Pair<String, String>>)

    class BankAccount(
        val id: Long, val accountName: String, val account: String, val accountId: String,
        val bank: Bank, val branchCode: String, val branchName: String, var status: Int,
    )

    class Activity(val id: Long, val amount: Int, val date: String, val note: String?, val title: String, val type: String, val desc: String)

    class Withdrawal(val no: Long, val amount: Int, var status: Int, val createdAt: String, var completedAt: String?, val bankAccount: BankAccount)

    class KycRequest(val userId: Int, val kind: String, val fields: Map<String, String>, val files: List<String>, var status: String = "pending")

    class Wallet(var balance: Int) {
        val activities = ArrayList<Activity>()
        val withdrawals = ArrayList<Withdrawal>()
        val bankAccounts = ArrayList<BankAccount>()
        val billing = ArrayList<Map<String, Any?>>()
    }

    val banks = listOf(
        Bank(1, "004", "Bank of Taiwan", listOf("0037" to "Taipei", "0059" to "Banqiao")),
        Bank(2, "012", "Fubon Bank", listOf("0018" to "Zhongshan", "0025" to "Xinyi")),
        Bank(3, "822", "Chinatrust Bank", listOf("0901" to "Main")),
    )

    /** The payment providers (code, name) that the gateway lists. */
    val providers = listOf("newebpay" to "Card and ATM payments", "stripe" to "Card payments abroad")

    /** The (user, provider code) pairs applied for: pending until a test activates the user's account (PayArea). */
    val applications: MutableSet<Pair<Int, String>> = java.util.Collections.synchronizedSet(HashSet())

    private fun provider(call: Call, userId: Int, provider: Pair<String, String>) = mapOf("code" to provider.first, "name" to provider.second,
        "status" to when {
            userId in call.server.area<PayArea>().activated -> "active"
            (userId to provider.first) in applications -> "pending"
            else -> "not_activated"
        })

    val wallets = ConcurrentHashMap<Int, Wallet>()
    val kycRequests: MutableList<KycRequest> = java.util.Collections.synchronizedList(ArrayList())

    /**
     * The ID card each user holds up to the camera, by the recognized data's names: a picture of its
     * front reads the name, birth date and number, one of its rear the issue date, kind, place and
     * address. Pictures are not read here: the card on file stands for what they show.
     */
    val idCards = ConcurrentHashMap<Int, Map<String, Any?>>()
    private val frontFields = listOf("idcard_name", "idcard_birth_year", "idcard_birth_month", "idcard_birth_day", "idcard_no")
    private var nextId = 1000L

    /** A new wallet: two sales credited, the balance their sum, and two billing lines. */
    fun wallet(userId: Int): Wallet = wallets.getOrPut(userId) {
        Wallet(0).apply {
            credit(this, 800, "Sale of order 5001", "2026-01-05T10:00:00.000Z")
            credit(this, 400, "Sale of order 5002", "2026-01-06T10:00:00.000Z")
            for (i in 1..12) {
                // Each payout settles one order: its sale less a 10% fee.
                val lines = listOf("Sale" to 110 * i, "Fee" to -10 * i)
                billing.add(mapOf("bill_id" to i, "title" to "Billing $i", "currency" to "TWD", "amount" to lines.sumOf { it.second },
                    "settle_time" to "2026-01-${"%02d".format(i)}", "deposit_time" to "2026-01-${"%02d".format(i + 2)}",
                    "orders" to listOf("${6000 + i}" to lines)))
            }
        }
    }

    @Synchronized
    fun credit(wallet: Wallet, amount: Int, title: String, date: String) {
        wallet.balance += amount
        wallet.activities.add(0, Activity(nextId++, amount, date, title, title, "sale", title))
    }

    /** Pays [amount] out to the user's first bank account: the balance falls and the activity shows it. */
    @Synchronized
    fun withdraw(userId: Int, amount: Int, date: String = "2026-01-10T10:00:00.000Z"): Withdrawal {
        val wallet = wallet(userId)
        val account = wallet.bankAccounts.firstOrNull() ?: error("no bank account")
        require(amount in 1..wallet.balance) { "amount over balance" }
        wallet.balance -= amount
        val withdrawal = Withdrawal(nextId++, amount, 0, date, null, account)
        wallet.withdrawals.add(withdrawal)
        wallet.activities.add(0, Activity(withdrawal.no, -amount, date, "Withdrawal", "Withdrawal", "withdraw", "Withdrawal to ${account.bank.code} ${account.account}"))
        return withdrawal
    }

    private fun accountJson(a: BankAccount) = mapOf(
        "id" to a.id, "account_name" to a.accountName, "account" to a.account, "account_id_type" to "idcard",
        "account_id" to a.accountId, "bank_code" to a.bank.code, "bank_name" to a.bank.name,
        "bank_branch_code" to a.branchCode, "bank_branch_name" to a.branchName, "status" to a.status,
    )

    private fun action(message: String) = mapOf("success" to true, "message" to message)

    /** The text fields of a multipart body (parts without a file name), and the names of its file parts. */
    private fun multipart(call: Call): Pair<Map<String, String>, List<String>> {
        val bytes = call.body as? ByteArray ?: return emptyMap<String, String>() to emptyList()
        val boundary = call.headers["content-type"]?.substringAfter("boundary=", "")?.trim('"') ?: return emptyMap<String, String>() to emptyList()
        val fields = HashMap<String, String>()
        val files = ArrayList<String>()
        for (part in String(bytes, Charsets.ISO_8859_1).split("--$boundary")) {
            val head = part.substringBefore("\r\n\r\n", "")
            val name = Regex("name=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: continue
            if (head.contains("filename=")) files.add(name)
            else fields[name] = String(part.substringAfter("\r\n\r\n").removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1), Charsets.UTF_8)
        }
        return fields to files
    }

    /** A bill's orders, each with its lines and their sum, written by [subtotal] as the reading model takes it. */
    @Suppress("UNCHECKED_CAST")
    private fun billingDetail(bill: Map<String, Any?>, subtotal: (Int) -> Any) =
        (bill["orders"] as List<Pair<String, List<Pair<String, Int>>>>).map { (no, lines) ->
            mapOf("order_no" to no, "subtotal" to subtotal(lines.sumOf { it.second }),
                "detail" to lines.map { (type, amount) -> mapOf("type" to type, "amount" to amount, "status" to 1) })
        }

    private fun signedIn(call: Call, block: (Int) -> Reply): Reply =
        call.userId?.let(block) ?: Reply.error(401, "Unauthenticated.")

    override fun routes() = listOf(
        Route("GET", "getWalletInfo") { call ->
            signedIn(call) { id ->
                val wallet = wallet(id)
                // bank_account_status: 0 no bank account, else the state of the first one stored.
                Reply.ok(mapOf("wallet_balance" to wallet.balance, "bank_account_status" to (wallet.bankAccounts.firstOrNull()?.status ?: 0)))
            }
        },
        Route("GET", "getWalletLogs") { call ->
            signedIn(call) { id ->
                val all = wallet(id).activities.toList()
                val page = call.query["page"]?.toIntOrNull()?.coerceAtLeast(1) ?: 1
                val limit = call.query["limit"]?.toIntOrNull()?.coerceAtLeast(1) ?: 10
                val items = all.drop((page - 1) * limit).take(limit).map {
                    mapOf("object_id" to it.id, "amount" to it.amount, "date" to it.date, "note_short" to it.note,
                        "status" to 1, "title" to it.title, "type" to it.type)
                }
                Reply.ok(mapOf("data" to items, "next_page_url" to if (page * limit < all.size) "getWalletLogs?page=${page + 1}" else null))
            }
        },
        Route("GET", "getWalletDetails/{id}") { call ->
            signedIn(call) { id ->
                val a = wallet(id).activities.firstOrNull { it.id.toString() == call.path["id"] }
                    ?: return@signedIn Reply.code(1, "Not found.")
                Reply.ok(mapOf("note_short" to a.note, "desc" to a.desc, "amount" to a.amount, "created_at" to a.date))
            }
        },
        Route("GET", "getWithdrawDetails/{id}") { call ->
            signedIn(call) { id ->
                val w = wallet(id).withdrawals.firstOrNull { it.no.toString() == call.path["id"] }
                    ?: return@signedIn Reply.code(1, "Not found.")
                Reply.ok(mapOf("no" to w.no, "amount" to w.amount, "status" to w.status, "created_at" to w.createdAt,
                    "completed_at" to w.completedAt, "bank_account" to accountJson(w.bankAccount)))
            }
        },
        Route("GET", "getBillingInfo") { call ->
            signedIn(call) { id ->
                val all = wallet(id).billing
                val page = call.query["page"]?.toIntOrNull()?.coerceAtLeast(1) ?: 1
                val limit = call.query["limit"]?.toIntOrNull()?.coerceAtLeast(1) ?: 10
                Reply.ok(mapOf("data" to all.drop((page - 1) * limit).take(limit).map { it - "orders" },
                    "next_page_url" to if (page * limit < all.size) "getBillingInfo?page=${page + 1}" else null))
            }
        },
        Route("GET", "getMyRemittance") { call ->
            signedIn(call) { id ->
                // The payout account's page: its dashboard once the account is activated, else its sign-up.
                val page = call.server.baseUrl + "stripe/onboarding/$id"
                val activated = id in call.server.area<PayArea>().activated
                Reply.ok(mapOf("status" to if (activated) 1 else 0, "dashboard" to page.takeIf { activated }, "new" to page.takeUnless { activated },
                    "continue" to null, "notification" to null))
            }
        },
        Route("GET", "getPayoutDetail/{id}") { call ->
            signedIn(call) { id ->
                val bill = wallet(id).billing.firstOrNull { it["bill_id"].toString() == call.path["id"] }
                    ?: return@signedIn Reply.code(1, "Not found.")
                Reply.ok(bill - "orders" - "currency" + mapOf("platform" to "newebpay", "billing_detail" to billingDetail(bill) { it.toString() }))
            }
        },
        Route("GET", "getNewebBillingDetails/{bill_id}") { call ->
            signedIn(call) { id ->
                val bill = wallet(id).billing.firstOrNull { it["bill_id"].toString() == call.path["bill_id"] }
                    ?: return@signedIn Reply.code(1, "Not found.")
                Reply.ok(bill - "orders" + mapOf("billing_detail" to billingDetail(bill) { it }))
            }
        },
        Route("GET", "getPendingPayoutList") { call ->
            signedIn(call) { id ->
                // A completed sale waits for its payout: what the sale earned.
                val orders = call.server.area<OrderArea>()
                Reply.ok(orders.orders.filter { it.sellerId == id && it.status == "complete" }.map {
                    mapOf("order_no" to it.no, "currency" to "TWD", "seller_earned" to orders.earned(it), "title" to it.title, "main_image" to "")
                })
            }
        },
        Route("GET", "getPayoutList") { call ->
            signedIn(call) { id ->
                val from = call.query["from"].orEmpty()
                val to = call.query["to"].orEmpty()
                val all = wallet(id).billing.filter { (it["settle_time"] as String) in from..to }.reversed()
                val page = call.query["page"]?.toIntOrNull()?.coerceAtLeast(1) ?: 1
                Reply.ok(mapOf("data" to all.drop((page - 1) * 10).take(10).map {
                    mapOf("id" to it["bill_id"], "type" to "appropriation", "currency" to it["currency"], "order_count" to (it["orders"] as List<*>).size,
                        "settle_time" to it["settle_time"], "deposit_time" to it["deposit_time"], "amount" to it["amount"], "desc" to it["title"])
                }, "next_page_url" to if (page * 10 < all.size) "getPayoutList?page=${page + 1}" else null))
            }
        },
        Route("GET", "getBanks") { _ -> Reply.ok(banks.map { mapOf("id" to it.id, "code" to it.code, "name" to it.name) }) },
        Route("GET", "getBankBranches") { call ->
            val bank = banks.firstOrNull { it.id.toString() == call.query["bank_id"] } ?: return@Route Reply.code(1, "Unknown bank.")
            // A branch id is the bank id times 100 plus the branch's place in the list.
            Reply.ok(bank.branches.mapIndexed { i, (code, name) -> mapOf("id" to bank.id * 100 + i, "code" to code, "name" to name) })
        },
        Route("GET", "getBankAccounts") { call -> signedIn(call) { id -> Reply.ok(wallet(id).bankAccounts.map(::accountJson)) } },
        Route("POST", "v2/addBankAccount") { call ->
            signedIn(call) { id ->
                val body = call.body as? Map<*, *> ?: return@signedIn Reply.code(1, "Invalid body.")
                val branchId = (body["bank_branch_id"] as? Number)?.toInt() ?: -1
                val bank = banks.firstOrNull { it.id == branchId / 100 }
                val branch = bank?.branches?.getOrNull(branchId % 100) ?: return@signedIn Reply.code(1, "Unknown branch.")
                val account = body["account"] as? String
                val name = body["account_name"] as? String
                if (account.isNullOrBlank() || name.isNullOrBlank()) return@signedIn Reply.code(1, "Account name and number are required.")
                synchronized(this) {
                    wallet(id).bankAccounts.add(BankAccount(nextId++, name, account, body["account_id"] as? String ?: "",
                        bank, branch.first, branch.second, 1))
                }
                // This envelope always carries an action and errors (the app's model reads both).
                Reply(200, mapOf("code" to 0, "message" to "", "data" to action("Bank account added."), "errors" to emptyMap<String, Any>(),
                    "action" to mapOf("type" to "none", "data" to mapOf("title" to null, "message" to "", "buttons" to emptyList<Any>()))))
            }
        },
        Route("POST", "deleteBankAccount") { call ->
            signedIn(call) { id ->
                val target = ((call.body as? Map<*, *>)?.get("bank_account_id") as? Number)?.toLong()
                if (!wallet(id).bankAccounts.removeIf { it.id == target }) return@signedIn Reply.code(1, "Not found.")
                Reply.ok(action("Bank account deleted."))
            }
        },
        Route("POST", "validateUserKycInfo") { call ->
            signedIn(call) { id ->
                val no = (call.body as? Map<*, *>)?.get("idcard_no") as? String
                // Valid unless the card number is blank or already on another user's request.
                Reply.ok(mapOf("is_valid" to (!no.isNullOrBlank() && kycRequests.none { it.userId != id && it.fields["idcard_no"] == no })))
            }
        },
        Route("POST", "recognizeNewebDocumentsPicture") { call ->
            signedIn(call) { id ->
                val (fields, files) = multipart(call)
                val card = idCards[id]
                if (card == null || "file" !in files) return@signedIn Reply.code(1, "The picture could not be read.")
                Reply.ok(when (fields["type"]) {
                    "idcard_front" -> card.filterKeys { it in frontFields }
                    "idcard_rear" -> card.filterKeys { it.startsWith("idcard_") && it !in frontFields }
                    else -> emptyMap()
                })
            }
        },
        Route("POST", "createUserKycInfo") { call ->
            signedIn(call) { id ->
                val (fields, files) = multipart(call)
                if (fields["idcard_no"].isNullOrBlank() || files.size < 2) return@signedIn Reply.code(1, "ID card front, rear and number are required.")
                kycRequests.add(KycRequest(id, "personal", fields, files))
                Reply.ok(action("KYC request received."))
            }
        },
        Route("GET", "getPaymentProviders") { call ->
            // The payment providers are not rebuilt: each is listed not activated, pending once applied for, active once a
            // test activated the user's payment account (PayArea); need_kyc holds, with a banner asking for the form, until
            // a KYC request is stored.
            signedIn(call) { id ->
                val needKyc = kycRequests.none { it.userId == id }
                Reply.ok(mapOf("need_kyc" to needKyc,
                    "banner" to if (needKyc) mapOf("message" to "Send the identity form first.", "action_text" to "Fill in the form",
                        "action_url" to "https://www.shop.example/kyc-shop") else null,
                    "providers" to providers.map { provider(call, id, it) }))
            }
        },
        Route("GET", "getPaymentProviders/{code}") { call ->
            signedIn(call) { id ->
                val found = providers.firstOrNull { it.first == call.path["code"] } ?: return@signedIn Reply.code(1, "Unknown provider.")
                Reply.ok(provider(call, id, found))
            }
        },
        Route("POST", "submitPaymentApplication") { call ->
            signedIn(call) { id ->
                val code = (call.body as? Map<*, *>)?.get("provider") as? String
                if (providers.none { it.first == code }) return@signedIn Reply.code(1, "Unknown provider.")
                applications.add(id to code!!)
                Reply.ok(mapOf("code" to code, "status" to "pending", "message" to "The application was sent."))
            }
        },
        Route("POST", "createEnterpriseKycInfo") { call ->
            signedIn(call) { id ->
                val (fields, files) = multipart(call)
                if (fields["tax_id_number"].isNullOrBlank()) return@signedIn Reply.code(1, "Tax id number is required.")
                kycRequests.add(KycRequest(id, "enterprise", fields, files))
                Reply.ok(action("KYC request received."))
            }
        },
    )
}
