// The backend stand-in, not the real API server: the KYC info area (a user's KYC info, read from the
// last KYC request the wallet area stored for them).
package backend

class KycInfoArea : Area {
    override fun routes() = listOf(
        Route("GET", "getUserKycInfo") { call ->
            val me = call.userId ?: return@Route Reply.error(401, "Unauthenticated.")
            val request = call.server.area<WalletArea>().kycRequests.lastOrNull { it.userId == me }
                ?: return@Route Reply.ok(null)
            val f = request.fields
            Reply.ok(mapOf(
                "kyc_type" to if (request.kind == "enterprise") 2 else 1,
                "idcard_name" to f["idcard_name"], "idcard_no" to f["idcard_no"], "idcard_place" to f["idcard_place"],
                "idcard_issue_year" to f["idcard_issue_year"]?.toIntOrNull(), "idcard_issue_month" to f["idcard_issue_month"]?.toIntOrNull(),
                "idcard_issue_day" to f["idcard_issue_day"]?.toIntOrNull(), "idcard_from" to f["idcard_from"]?.toIntOrNull(),
                "company_name" to f["company_name"], "tax_id_number" to f["tax_id_number"],
            ))
        },
    )
}
