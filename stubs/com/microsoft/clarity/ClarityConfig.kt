// A stand-in for the Microsoft Clarity SDK's configuration, not the real SDK.
package com.microsoft.clarity

import com.microsoft.clarity.models.LogLevel

class ClarityConfig(
    val projectId: String,
    val userId: String? = null,
    val logLevel: LogLevel = LogLevel.None,
)
