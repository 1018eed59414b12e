package com.velviria.almanac.modelnterface.module.discover.data;

import java.io.Serializable;

/**
 * One entry of a discovery group ("child"); no caller reads its fields yet.
 */
public class DiscoveryBean implements Serializable {
}
