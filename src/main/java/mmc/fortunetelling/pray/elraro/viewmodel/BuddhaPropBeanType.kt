package mmc.fortunetelling.pray.elraro.viewmodel

import com.google.gson.reflect.TypeToken
import mmc.fortunetelling.pray.elraro.dao.BuddhaPropBean

/**
 * desc : Buddha Prop Bean Type
 */
class BuddhaPropBeanType : TypeToken<BuddhaPropBean>()
