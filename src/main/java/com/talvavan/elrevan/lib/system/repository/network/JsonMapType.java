package com.talvavan.elrevan.lib.system.repository.network;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

/**
 * Gson Map泛型
 */
class JsonMapType extends TypeToken<Map<String, Object>> {

}
