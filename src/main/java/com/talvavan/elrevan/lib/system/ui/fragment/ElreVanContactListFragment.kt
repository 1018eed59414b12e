/*
 * Shows the contact list with an add-person entry and decides what a tapped contact does. A tap
 * reaches judgeShowAdAndDoNext through the item binder, which stores the contact and passes it to
 * judgeDoSomeThing. The "type" argument read in onCreate picks the outcome: TYPE_DEFAULT marks the
 * choice and closes or redraws, and any other type hands the contact back to the calling activity.
 * A successful return from the add screen reloads the list with setData.
 */
package com.talvavan.elrevan.lib.system.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import com.talvavan.elrevan.lib.system.holder.ContactListItemBinder
import com.talvavan.elrevan.lib.system.ui.activity.ElrevanContactAddActivity
import com.talvavan.elrevan.lib.system.ui.activity.home.ElreVanContactActivity
import com.talvavan.elrevan.lib.system.viewmodel.ContactListViewModel
import oms.mmc.fast.multitype.RAdapter
import oms.mmc.fastlist.view.TopBarView
import oms.mmc.fastlist.viewmodel.BaseFastViewModel
import oms.mmc.fortunetelling.fate.elrevan2014.library.R
import oms.mmc.fortunetelling.independent.base.ui.fragment.BaseFastListAdViewFragment
import oms.mmc.fortunetelling.independent.elrevan.bean.ElrevanContact
import fastlist.ListConfig

class ElreVanContactListFragment : BaseFastListAdViewFragment() {

    /**
     * Returned from bindViewModel, so the base list class loads its data through this same
     * instance; it gets the host activity in onCreate.
     */
    private val viewModel by viewModels<ContactListViewModel>()
    /**
     * Filled from the "type" argument, falling back to TYPE_DEFAULT when absent, before
     * onItemRegister passes it to the binder.
     */
    private var mCurrentType: Int = 0
    private lateinit var contactItemBinder: ContactListItemBinder
    /**
     * The last tapped contact, kept so adCloseCallBack can repeat its action; while it is still
     * null the callback does nothing.
     */
    private var currentChooseContact: ElrevanContact? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        viewModel.setActivity(activity)
        super.onCreate(savedInstanceState)
        arguments?.let {
            mCurrentType = it.getInt("type", TYPE_DEFAULT)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        val rootView = inflater.inflate(R.layout.fragment_elrevan_contact_list, container, false)
        onInitView(rootView)
        return rootView
    }

    override fun bindViewModel(): BaseFastViewModel {
        return viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<ConstraintLayout>(R.id.ContactList_cvAddPerson).setOnClickListener { goAddPerson() }
    }

    override fun onItemRegister(adapter: RAdapter) {
        // contactItemBinder is lateinit, so judgeDoSomeThing relies on this registration having
        // run before any tap or ad close.
        contactItemBinder = ContactListItemBinder(_mActivity, mCurrentType)
        // Each item selection is routed through judgeShowAdAndDoNext rather than handled in the
        // binder.
        contactItemBinder.selectArchiveAdCallBack = ::judgeShowAdAndDoNext
        adapter.register(ElrevanContact::class.java, contactItemBinder)
    }

    override fun moreConfig(config: ListConfig) {
        super.moreConfig(config)
        config.apply {
            // The base bar is hidden while initView shows this layout's own TopBarView, and with
            // load-more off the list comes from a single load.
            hideTopBar = true
            enableLoadMore = false
        }
    }

    override fun initView(view: View) {
        super.initView(view)
        view.findViewById<TopBarView>(R.id.vContactListTopBar).visibility = View.VISIBLE
        // When an ad closes, the action for the stored contact runs again through
        // judgeDoSomeThing.
        adCloseCallBack = {
            currentChooseContact?.let {
                judgeDoSomeThing(it)
            }
        }
    }

    private fun goAddPerson() {
        val addIntent = Intent(context, ElrevanContactAddActivity::class.java)
        startActivityForResult(addIntent, REQUEST_ADD_PERSON)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Only a result code of exactly 1 from the add screen reloads; a cancelled add leaves the
        // list unchanged.
        if (requestCode == REQUEST_ADD_PERSON && resultCode == 1) {
            setData()
        }
    }

    private fun hePanSelectArchiveCallback(contact: ElrevanContact) {
        val result = Intent()
        // The caller receives the contact under the "contact" key with RESULT_OK once this
        // activity finishes.
        result.putExtra("contact", contact)
        activity?.setResult(Activity.RESULT_OK, result)
        activity?.finish()
    }

    fun registerLoginBroadcastCallback() {
        // 重新加载列表数据
        viewModel?.loadData()
    }

    internal fun judgeShowAdAndDoNext(currentChooseContact: ElrevanContact) {
        this.currentChooseContact = currentChooseContact
        judgeDoSomeThing(currentChooseContact)
    }

    private fun judgeDoSomeThing(contact: ElrevanContact) {
        // TYPE_DEFAULT marks the choice, then either closes ElreVanContactActivity or redraws the
        // list; every other type returns the contact to the caller.
        if (mCurrentType == TYPE_DEFAULT) {
            contactItemBinder.choiceContact(contact)
            if (activity is ElreVanContactActivity) {
                activity?.finish()
            } else {
                notify(contact)
            }
        } else {
            hePanSelectArchiveCallback(contact)
        }
    }

    private fun notify(contact: ElrevanContact) {
        // 通知适配器刷新列表
        listView?.adapter?.notifyDataSetChanged()
    }

    companion object {
        /**
         * Ties goAddPerson's request to the check in onActivityResult.
         */
        const val REQUEST_ADD_PERSON = 1001
        const val TYPE_DEFAULT = 0
        /**
         * Any non-zero type, this one included, takes the path that returns the contact to the
         * caller.
         */
        const val TYPE_HEPAN_SELECT = 1
    }
}
