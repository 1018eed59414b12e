package uistate

import kotlinx.coroutines.Job

/**
 * A loading dialog request: whether it shows, the job a cancel stops, whether it can be cancelled,
 * and its text.
 */
data class DialogState(
    val isShow: Boolean,
    val job: Job? = null,
    val cancelEnable: Boolean = true,
    val message: String? = null
)
