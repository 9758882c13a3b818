/*
 * String codes for checkout analytics: the reasons a checkout can be blocked, and the ways an
 * order creation attempt can end.
 */
package com.ralverex.popchillapp.data.models.analysis

/**
 * Candidate values for a blocked-reason string, with a catch-all other code.
 */
const val BLOCKED_REASON_MISSING_PAYMENT = "missing_payment"
const val BLOCKED_REASON_MISSING_SHIPMENT = "missing_shipment"
const val BLOCKED_REASON_AMOUNT_NOT_READY = "amount_not_ready"
const val BLOCKED_REASON_MISSING_RECEIVER = "missing_receiver"
const val BLOCKED_REASON_BNPL_CONSENT_NOT_CHECKED = "bnpl_consent_not_checked"
const val BLOCKED_REASON_INVALID_COUPON = "invalid_coupon"
const val BLOCKED_REASON_VALIDATION_ERROR = "validation_error"
const val BLOCKED_REASON_OTHER = "other"

/**
 * Order-creation result codes; a network error has its own code, separate from other failures.
 */
const val CREATE_ORDER_RESULT_SUCCESS = "success"
const val CREATE_ORDER_RESULT_FAILED = "failed"
const val CREATE_ORDER_RESULT_NETWORK_ERROR = "network_error"
