package pageritem

import androidx.fragment.app.Fragment

/**
 * One page of a fast pager screen: its fragment, its tab title and a stable id.
 */
class FragmentItem(val fragment: Fragment, val title: String, val id: Long)
