/*
 * ViewModel exposing observable UI state that starts as Idle, the only state defined.
 */
package com.github.shadowsocks.wifinet

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class HttpsTest : ViewModel() {
    val state = MutableLiveData<UiState>(UiState.Idle)

    sealed class UiState {
        object Idle : UiState()
    }
}
