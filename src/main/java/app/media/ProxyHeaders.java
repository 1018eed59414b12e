/*
 * Supplies headers for requests through the local proxy server from one static map that callers
 * fill directly.
 */
package app.media;

import java.util.HashMap;
import java.util.Map;

import header.HeaderProvider;
import oms.mmc.util.LogUtil;

/**
 * 本地服务器header信息
 *
 */
public class ProxyHeaders implements HeaderProvider {
    /**
     * Shared by every instance; addHeaders returns this same map, not a copy.
     */
    public final static Map<String, String> mMapHeadData = new HashMap<>();

    @Override
    public Map<String, String> addHeaders(String url) {
        LogUtil.printfLog("****** proxy addHeaders ****** " + mMapHeadData.size());
        return mMapHeadData;
    }
}
