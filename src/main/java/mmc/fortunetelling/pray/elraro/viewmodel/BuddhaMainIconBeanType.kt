package mmc.fortunetelling.pray.elraro.viewmodel

import com.google.gson.reflect.TypeToken
import mmc.fortunetelling.pray.elraro.dao.BuddhaMainIconBean

/**
 * desc : Buddha Main Icon Bean Type
 */
class BuddhaMainIconBeanType : TypeToken<BuddhaMainIconBean>()
