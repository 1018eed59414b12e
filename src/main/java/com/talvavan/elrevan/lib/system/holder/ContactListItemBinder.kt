/*
 * Turns each contact into a list row and handles what the user does with that row. Binding fills
 * in the name, gender, avatar, birthdays and remark, and shows either an example tag or a paid
 * badge. A binder built with type 0 shows the function buttons and marks the current contact; any
 * other type hides those buttons and hides example rows. Choosing a contact, whether from a button
 * or as a side effect of binding or deleting, always goes through choiceContact. A long press asks
 * for confirmation, deletes the contact on the server, then removes it from the list and the local
 * database and moves the selection if needed.
 */
package com.talvavan.elrevan.lib.system.holder

import android.app.Activity
import android.content.Intent
import android.preference.PreferenceManager
import android.text.TextUtils
import android.view.View

import io.reactivex.android.schedulers.AndroidSchedulers

import b2.ContactManager

import cn.nekocode.rxlifecycle.RxLifecycle

import navigation.ModuleNavigator

import i2.UnlockChecker

import io.reactivex.schedulers.Schedulers

import io.reactivex.disposables.Disposable

import com.velviria.almanac.util.res.ResourceUtils
import com.velviria.almanac.expansion.ViewClickUtils

import oms.mmc.fast.multitype.BindingViewAdapter
import oms.mmc.fast.multitype.RViewHolder
import oms.mmc.fortunetelling.fate.elrevan2014.library.R
import oms.mmc.fortunetelling.fate.elrevan2014.library.databinding.ElrevanLayoutItemContactBinding
import oms.mmc.fortunetelling.independent.base.core.ZiWeiBaseApplication
import oms.mmc.fortunetelling.independent.elrevan.bean.ElrevanContact
import oms.mmc.fortunetelling.independent.elrevan.util.PictureUtils

import com.talvavan.elrevan.lib.system.repository.network.NetworkRepository
import com.talvavan.elrevan.lib.system.utils.VipUnlockStore

import com.lzy.okgo.model.HttpParams

import org.json.JSONException
import org.json.JSONObject

import r2.ContactDatabase

import t2.DialogUtils
import t2.TipsDialog

import io.reactivex.Observer

/**
 * The default type is 0. Any other value switches rows to plain selection mode, where only the
 * select button acts and its action is left to selectArchiveAdCallBack.
 */
class ContactListItemBinder(private val context: Activity, private val type: Int = 0) : BindingViewAdapter<ElrevanContact, ElrevanLayoutItemContactBinding>() {
    /**
     * Called with the row's contact when its select button is clicked. While it is null, that
     * button does nothing.
     */
    var selectArchiveAdCallBack: ((elrevanContact: ElrevanContact) -> Unit)? = null

    override fun getLayoutId(): Int {
        return R.layout.elrevan_layout_item_contact
    }

    /**
     * Makes a contact current in three steps. It saves the id to default shared preferences, hands
     * the contact to ContactManager, then broadcasts the click action with the load-subs extra set
     * to true so listening pages reload for the new contact.
     */
    fun choiceContact(contact: ElrevanContact) {
        val preferences = PreferenceManager.getDefaultSharedPreferences(ZiWeiBaseApplication.getApplication())
        preferences.edit().putString("main_yuncheng_person_ids", contact.id).apply()

        ContactManager.getInstance()?.chioceElrevanContact(contact)

        //通知子页面切换
        val actionClick = Intent()
        actionClick.action = "mmc.talvavan.elrevan.action.click"
        actionClick.putExtra("talvavan_elrevan_load_subs", true)
        context.sendBroadcast(actionClick)
    }

    override fun onBindViewHolder(binding: ElrevanLayoutItemContactBinding?, item: ElrevanContact, holder: RViewHolder) {
        binding?.run bind@{
            this.item = item
            // Example rows are recognised by this fixed id and never show the paid badge, whatever
            // their unlock state.
            if ("ELREVAN_EXAMPLE_CONATCT_ID" == item.id) {
                this.tvExample.visibility = View.VISIBLE
                this.ivPaid.visibility = View.GONE
            } else {
                this.tvExample.visibility = View.GONE
                // The paid badge follows UnlockChecker.unlockSomething for this contact and is set
                // on every bind, so recycled rows do not keep a badge from earlier.
                if (UnlockChecker.getInstance().unlockSomething(item)) {
                    this.ivPaid.visibility = View.VISIBLE
                } else {
                    this.ivPaid.visibility = View.GONE
                }
            }
            this.run {
                tvNickname.text = item.name
                // Only gender 1 counts as male; 0 and any unexpected value get the female text and
                // drawables.
                if (item.gender == 1) {
                    //男
                    tvGender.setText(R.string.elrevan_plug_male)
                    ivAvatar.setImageResource(R.drawable.contact_list_avatar_male)
                    ContactItemIvGender.setImageResource(R.drawable.contact_list_gender_tip_male)
                } else {
                    tvGender.setText(R.string.elrevan_plug_famale)
                    ivAvatar.setImageResource(R.drawable.contact_list_avatar_female)
                    ContactItemIvGender.setImageResource(R.drawable.contact_list_gender_tip_female)
                }
                //获取图片
                val bitmap = PictureUtils.getPicBitmap(context, item.contact_digest)
                // A saved picture found through contact_digest replaces the gender avatar set
                // above; when none is found the gender drawable stays.
                if (bitmap != null) {
                    ivAvatar.setImageBitmap(bitmap)
                }
                tvBirthdaySolar.text = item.getBirthdaySolarString(context)
                tvBirthdayLunar.text = item.getBirthdayLunarString(context)

                if (type == 0) {
                    // With no current contact, the first row bound becomes current and its select
                    // button is disabled.
                    if (ContactManager.getInstance()?.elrevanContact == null) {
                        // Selecting here happens during binding, so merely showing the list with
                        // no current contact saves preferences and sends the broadcast for
                        // whichever row binds first.
                        this@ContactListItemBinder.choiceContact(item)
                        ContactItemTvSelected.isEnabled = false
                        ContactItemLlFunctions.visibility = View.VISIBLE
                        ContactItemBzFunctions.visibility = View.VISIBLE
                    } else {
                        // The button is disabled only on the row of the current contact. For
                        // example, if the current id is "a", row "a" is disabled and row "b" is
                        // enabled.
                        ContactItemTvSelected.isEnabled = ContactManager.getInstance()?.elrevanContact!!.id != item.id
                        ContactItemLlFunctions.visibility = View.VISIBLE
                        ContactItemBzFunctions.visibility = View.VISIBLE
                    }
                } else {
                    // This mode hides examples by the isExample flag, not by the fixed example id
                    // checked above.
                    if (item.isExample) {
                        clItem.visibility = View.GONE
                    } else {
                        clItem.visibility = View.VISIBLE
                    }
                    ContactItemLlFunctions.visibility = View.GONE
                    ContactItemBzFunctions.visibility = View.GONE
                    ContactItemTvSelected.isEnabled = true
                    ContactItemTvSelected.setText(R.string.elrevan_contact_list_select)
                }
                // Both branches use the same format; an empty or null remark is formatted as an
                // empty string, so the label's fixed text still shows.
                if (!TextUtils.isEmpty(item.remarks)) {
                    ContactItemRemark.text = String.format(ResourceUtils.getString(R.string.elrevan_person_remark_format), item.remarks)
                } else {
                    ContactItemRemark.text = String.format(ResourceUtils.getString(R.string.elrevan_person_remark_format), "")
                }
            }

            // Listeners are set again on every bind, so each one acts on the item currently held
            // by this recycled row.
            ViewClickUtils.setMultipleClick(ContactItemTvSelected) {
                selectArchiveAdCallBack?.invoke(item)
            }

            ViewClickUtils.setMultipleClick(ContactItemTvMingPan) {
                selectContactAndOpen(item, "mingpan_main")
            }

            ViewClickUtils.setMultipleClick(ContactItemTvAnalysis) {
                selectContactAndOpen(item, "mingpan_zi_shen")
            }

            ViewClickUtils.setMultipleClick(ContactItemTvLiuNian) {
                selectContactAndOpen(item, "action_liunian")
            }

            ViewClickUtils.setMultipleClick(ContactItemTvBzPaiPan) {
                selectContactAndOpen(item, "bazi")
            }

            ViewClickUtils.setMultipleClick(ContactItemTvBzAnalysis) {
                selectContactAndOpen(item, "bazi_analysis")
            }
            ViewClickUtils.setMultipleClick(ContactItemTvLiuYueQuataTor) {
                selectContactAndOpen(item, "17_liuyue")
            }
        }
        // Returning true consumes the long press so no normal click follows it.
        holder.itemView.setOnLongClickListener {
            showDeleteDialog(item)
            true
        }
    }

    /**
     * The comparison is made before choiceContact, because afterwards the ids would always match.
     * Only a real change refreshes the list, so the select buttons' enabled states are redrawn;
     * with no current contact, bean is null and the list refreshes. The key s picks the screen
     * that opens.
     */
    private fun selectContactAndOpen(item: ElrevanContact, s: String) {
        val bean = ContactManager.getInstance()?.elrevanContact
        val isSeletedOther = bean?.id != item.id
        choiceContact(item)
        if (isSeletedOther) {
            adapter.notifyDataSetChanged()
        }
        ModuleNavigator.userIntentHelper(context, s, true)
    }

    private fun showDeleteDialog(elrevanContact: ElrevanContact) {
        // Cancel does nothing; only submit sends the delete request.
        DialogUtils.deleteTips(context, object : TipsDialog.Callback {
            override fun onCancleClick() {}
            override fun onSubmitClick() {
                val params = HttpParams()
                // The server finds the contact by contact_digest, not by id.
                params.put("contact_digest", elrevanContact.contact_digest)
                // The request runs on the io scheduler, its result arrives on the main thread, and
                // the subscription is tied to the activity's lifecycle through RxLifecycle.
                NetworkRepository.getInstance()
                    .requestDeleteContacts(this@ContactListItemBinder, params)
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe {}
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycle.bind(context).withObservable(8))
                    .subscribe(object : Observer<String> {
                        override fun onSubscribe(disposable: Disposable) {}

                        override fun onNext(result: String) {
                            try {
                                val jsonObject = JSONObject(result)
                                // getInt throws JSONException when "deleted" is missing or not a
                                // number, and the catch below handles that. A value of 0 or less
                                // leaves the list and database unchanged.
                                val deleted = jsonObject.getInt("deleted")
                                if (deleted > 0) {
                                    (adapterItems as? ArrayList<Any>)?.run {
                                        this.remove(elrevanContact)
                                    }
                                    adapter.notifyDataSetChanged()
                                    // The local database copy is deleted only after the server
                                    // reports success.
                                    ContactDatabase.getInstance().delete(elrevanContact)
                                    if (ContactManager.getInstance()?.elrevanContact != null) {
                                        //删除当前查看的联系人
                                        val bean = ContactManager.getInstance()?.elrevanContact
                                        // Deleting the contact being viewed moves the selection to
                                        // the new first list item. With none left the selection is
                                        // cleared, and a type 0 screen sends the user to add a new
                                        // person and closes itself.
                                        if (bean!!.id == elrevanContact.id && !setLastContact()) {
                                            // Clearing the selection here means the next bind of a
                                            // type 0 list selects its first row again.
                                            ContactManager.getInstance()?.chioceElrevanContact(null)
                                            if (type == 0) {
                                                VipUnlockStore.getInstance().saveIsNewUser(true)
                                                ModuleNavigator.userIntentHelper(context, "add_person_new", false)
                                                context.finish()
                                            }
                                        }
                                    } else {
                                        // With no current contact, the new first item becomes
                                        // current. If the list is empty, a type 0 screen goes to
                                        // the add-person flow just as when the viewed contact is
                                        // deleted.
                                        val isSuccess = setLastContact()
                                        if (!isSuccess) {
                                            if (type == 0) {
                                                VipUnlockStore.getInstance().saveIsNewUser(true)
                                                ModuleNavigator.userIntentHelper(context, "add_person_new", false)
                                                context.finish()
                                            }
                                        }
                                    }
                                }
                            } catch (e: JSONException) {
                                // Malformed replies are only printed, and onError is empty, so a
                                // failed request leaves the list as it was.
                                e.printStackTrace()
                            }
                        }

                        override fun onError(e: Throwable) {}
                        override fun onComplete() {}
                    })
            }
        })
    }

    /**
     * 设置数据列表中的第一个为当前联系人
     * @return 当前选择人数据是否有内容
     */
    fun setLastContact(): Boolean {
        // Returns false on an empty list or when the first item is not a ElrevanContact, and then
        // nothing is selected.
        if (adapterItems.isNotEmpty()) {
            // The first item goes through choiceContact, so it is also saved to preferences and
            // announced by broadcast.
            val firstItem = adapterItems[0]
            if (firstItem is ElrevanContact) {
                choiceContact(firstItem)
                return true
            }
        }
        return false
    }
}
