/*
 * Lists three states, SUCCEEDED, FAILED and MIGRATING, with no extra data.
 */
package com.ralverex.popchillapp.data.models.sendbird

enum class InitState {
    SUCCEEDED,FAILED,MIGRATING
}
