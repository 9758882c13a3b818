// A stand-in for the Microsoft Clarity SDK's log levels, not the real SDK.
package com.microsoft.clarity.models

enum class LogLevel { Verbose, Debug, Info, Warning, Error, None }
