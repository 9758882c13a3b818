// A stand-in for the Sendbird Chat SDK's connect callback, not the real SDK.
package com.sendbird.android.handler

interface ConnectHandler
