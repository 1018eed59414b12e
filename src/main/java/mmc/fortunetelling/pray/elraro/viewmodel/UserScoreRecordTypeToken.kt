/*
 * Gson type token that carries the UserScoreRecordBean type to the JSON converter.
 */
package mmc.fortunetelling.pray.elraro.viewmodel

import com.google.gson.reflect.TypeToken
import mmc.fortunetelling.pray.elraro.dao.UserScoreRecordBean

class UserScoreRecordTypeToken : TypeToken<UserScoreRecordBean>()
