package app.status

import com.velviria.almanac.state.LoadingState

/** The state of a page's load or pull: which page, whether more follow, and how the last load ended. */
class PullState(
    var refresh: Boolean = true,
    var isPull: Boolean = false,
    var hasMore: Boolean = false,
    var loadingState: LoadingState? = null,
    var message: String? = null,
    var code: Int = 0,
)
