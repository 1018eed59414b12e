package oms.mmc.fortunetelling.independent.elrevan.bean;

import java.io.Serializable;

/**
 * 今日运势穿搭
 */
public class ElreVanTodayDressUpBean implements Serializable {

}
