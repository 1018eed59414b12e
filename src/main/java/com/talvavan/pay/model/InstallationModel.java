package com.talvavan.pay.model;

import java.io.Serializable;

/**
 * The device's first installation as the pay server returns it, under data.
 */
public class InstallationModel implements Serializable {
    private static final long serialVersionUID = 1L;

    private InstallationDataInfoModel data;

    public InstallationDataInfoModel getData() {
        return data;
    }
}
