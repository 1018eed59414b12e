/*
 * Wraps an ElrevanContact, copying its fields into the inherited ones at construction and fetching
 * that contact's unlock keys from ContactDatabase by id. The gender, calendar-type and
 * unknown-hour getters here read the wrapped contact rather than the copies. Changes made later
 * through the inherited setters therefore do not alter what those getters return.
 */
package com.talvavan.elrevan.lib.system.bean;

import java.util.ArrayList;
import java.util.List;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;
import oms.mmc.fortunetelling.independent.elrevan.bean.ElrevanContact;

import r2.ContactDatabase;

public class ElrevanContactDecorator extends ElrevanContact {

    private int type;
    private int genderImageResId;//性别图片
    private int genderStringResId;//性别文字
    private String birthdayString;
    private List<String> unlockKey;
    private ElrevanContact mContact;
    private boolean isUnknownTime;

    public ElrevanContactDecorator(ElrevanContact contact) {
        mContact = contact;
        if (mContact != null) {
            setContact_digest(mContact.getContact_digest());
            setId(mContact.getId());
            setName(mContact.getName());
            setGender(mContact.getGender());
            setBirthday(mContact.getBirthday());
            setDefault_hour(mContact.getDefault_hour());
            setCalendar_type(mContact.getCalendar_type());
            setTime_zone_diff(mContact.getTime_zone_diff());
            setServices(mContact.getServices());

            // Queried once at construction, so the keys reflect the database at that moment until
            // setUnlockKey replaces them.
            setUnlockKey(ContactDatabase.Companion.getInstance().getServiceItemByContactId(mContact.getId()));
        } else {
            // With no contact, the digest is "0" and the key list is empty rather than null.
            setContact_digest("0");
            setUnlockKey(new ArrayList<String>());
        }
    }

    public String getBirthdayString() {
        return birthdayString;
    }

    public int getGenderImageResId() {
        return mContact.getGender() == 1 ? R.drawable.elrevan_plug_male_person_list : R.drawable.elrevan_plug_famale_person_list;

    }

    public int getGenderStringResId() {
        return mContact.getGender() == 1 ? R.string.elrevan_plug_male : R.string.elrevan_plug_famale;
    }

    /**
     * Maps "solar" to 0 and "lunar" to 1; any other value returns whatever type was last stored,
     * which is 0 on a new instance.
     */
    public int getType() {
        if ("solar".equals(mContact.getCalendar_type())) {
            type = 0;
        } else if ("lunar".equals(mContact.getCalendar_type())) {
            type = 1;
        }
        return type;
    }

    public List<String> getUnlockKey() {
        return unlockKey;
    }

    public boolean isUnknownTime() {
        // True only for the exact string "no"; null or any other value counts as a known hour.
        return "no".equals(mContact.getDefault_hour());
    }

    public void setUnlockKey(List<String> unlockKey) {
        this.unlockKey = unlockKey;
    }
}
