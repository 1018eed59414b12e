/*
 * Captures the full BuddhaNumRecordBean type for Gson-based response parsing.
 */
package mmc.fortunetelling.pray.elraro.viewmodel

import com.google.gson.reflect.TypeToken
import mmc.fortunetelling.pray.elraro.dao.BuddhaNumRecordBean

class BuddhaNumRecordBeanTypeToken : TypeToken<BuddhaNumRecordBean>()
