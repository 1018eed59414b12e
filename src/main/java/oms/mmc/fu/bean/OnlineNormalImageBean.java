package oms.mmc.fu.bean;

import java.io.Serializable;

/**
 * An online-config image entry, read from and written back to JSON by OnlineConfig.
 */
public class OnlineNormalImageBean implements Serializable {
}
