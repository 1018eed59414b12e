package com.talvavan.pay.model;

import java.io.Serializable;

/**
 * One record as the pay server returns it after a change, under data.
 */
public class RecordResultModel implements Serializable {
    private static final long serialVersionUID = 1L;

    private RecordModel data;

    public RecordModel getData() {
        return data;
    }
}
