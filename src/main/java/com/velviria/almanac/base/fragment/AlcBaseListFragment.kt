/*
 * Base for list screens. Once the view exists, it finds the ListView by a fixed id, adds optional
 * header and footer views from the hook methods, sends item clicks to the fragment and installs an
 * ItemViewAdapter. That adapter builds, updates and releases rows through this fragment's
 * ItemViewFactory methods and asks the fragment for view types. Data changes go through the
 * adapter and are followed by a notify call so the list redraws.
 */
package com.velviria.almanac.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ListView
import com.velviria.almanac.base.R
import adapter.ItemViewAdapter
import adapter.ItemViewFactory

abstract class AlcBaseListFragment<T> : AlcBaseFragment(), ItemViewFactory<T>,
    AdapterView.OnItemClickListener {
    var listView: ListView? = null
        private set
    protected var headView: View? = null
        private set
    protected var footView: View? = null
        private set

    @JvmField
    var mAdapter: ItemViewAdapter<T>? = null

    override fun getFragmentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.alc_base_listview, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        listView = view.findViewById<View>(R.id.alc_base_listview) as ListView
        requireNotNull(listView) { "You must define the listview's id = 'R.id.alc_base_listview' in your layout.xml" }
        val layoutInflater = getLayoutInflater(savedInstanceState)
        headView = onCreateHeadView(listView, layoutInflater)
        footView = onCreateFooterView(listView, layoutInflater)
        // Header and footer are added before the adapter is set below, and they stay on the
        // ListView when the adapter is replaced.
        if (headView != null) listView?.addHeaderView(headView)
        if (footView != null) listView?.addFooterView(footView)
        listView?.onItemClickListener = this
        val inflater = getLayoutInflater(savedInstanceState)
        // View-type queries are forwarded to the fragment so subclasses can override them; every
        // value from getItemViewType must lie in 0 until getViewTypeCount.
        mAdapter = object : ItemViewAdapter<T>(inflater, this) {
            override fun getItemViewType(position: Int): Int {
                return this@AlcBaseListFragment.getItemViewType(position)
            }

            override fun getViewTypeCount(): Int {
                return this@AlcBaseListFragment.getViewTypeCount()
            }
        }
        listView?.adapter = mAdapter
    }

    protected open fun onCreateHeadView(listView: ListView?, inflater: LayoutInflater?): View? {
        return null
    }

    protected open fun onCreateFooterView(listView: ListView?, inflater: LayoutInflater?): View? {
        return null
    }

    /**
     * By default every row shares one view type, matching the count of 1 below.
     */
    open fun getItemViewType(position: Int): Int {
        return 0
    }

    open fun getViewTypeCount(): Int {
        return 1
    }

    /**
     * ListView counts header rows in position, so with a header view, position 0 is the header and
     * the first data row is 1.
     */
    override fun onItemClick(parent: AdapterView<*>?, view: View, position: Int, id: Long) {}

    /**
     * Before onViewCreated has run, mAdapter is null and this call and the ones below do nothing.
     */
    protected fun addData(datas: List<T>?) {
        mAdapter?.addData(datas)
        mAdapter?.notifyDataSetChanged()
    }

    protected fun notifyDataSetChanged() {
        mAdapter?.notifyDataSetChanged()
    }

    protected fun notifyDataSetInvalidated() {
        mAdapter?.notifyDataSetInvalidated()
    }

    /**
     * Null until onViewCreated has created the adapter.
     */
    protected val dataSet: List<T>?
        get() = mAdapter?.getDataSet()

    protected open fun updateData(datas: List<T>?) {
        mAdapter?.updateData(datas)
        mAdapter?.notifyDataSetChanged()
    }

    abstract override fun onCreateView(inflater: LayoutInflater?, position: Int, data: T): View
    abstract override fun onReleaseView(view: View?, data: T?)
    abstract override fun onUpdateView(view: View?, position: Int, data: T)

    /**
     * 重新设置Adapter
     */
    protected fun resetAdapter() {
        // A new adapter replaces the old one, so the old adapter and whatever data it holds are
        // dropped from the list.
        val inflater = getLayoutInflater(arguments)
        mAdapter = object : ItemViewAdapter<T>(inflater, this) {
            override fun getItemViewType(position: Int): Int {
                return this@AlcBaseListFragment.getItemViewType(position)
            }

            override fun getViewTypeCount(): Int {
                return this@AlcBaseListFragment.getViewTypeCount()
            }
        }
        listView?.adapter = mAdapter
    }
}
