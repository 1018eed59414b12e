package oms.mmc.fortunetelling.independent.elrevan.bean;

import java.io.Serializable;

/**
 * 财富事业
 */
public class ElreVanCaiFuShiYeBean implements Serializable {

}
