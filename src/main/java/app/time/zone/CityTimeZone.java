package app.time.zone;

import net.time4j.tz.TZID;

/**
 * 基于net.time4j.tz.TZID ,属性添加地区和国家信息,便于查找
 */
public interface CityTimeZone extends TZID {
    /**
     * 获取此时区所在的城市
     * @return 城市
     */
    String getCity();

    /**
     * 获取此时区所在的国家
     * @return 国家
     */
    String getCountry();

    /**
     * 获取此时区所在的地区
     * @return 地区
     */
    String getRegion();

    /**
     * 获取时区Id
     * @return Id
     */
    @Override
    String canonical();
}
