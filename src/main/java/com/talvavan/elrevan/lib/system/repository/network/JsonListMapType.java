package com.talvavan.elrevan.lib.system.repository.network;

import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Map;

/**
 * Gson List<Map>泛型
 */
class JsonListMapType extends TypeToken<List<Map<String, Object>>> {

}
