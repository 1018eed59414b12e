package widget.almanac

/**
 * The empty state of a MultipleStatusView: the text it shows when showEmpty is given none.
 */
class EmptyStatusConfig(val message: String? = null)
