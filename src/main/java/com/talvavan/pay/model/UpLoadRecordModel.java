package com.talvavan.pay.model;

import java.io.Serializable;

/**
 * A local record not yet on the server, sent in a records upload.
 */
public class UpLoadRecordModel extends RecordModel implements Serializable {
    private static final long serialVersionUID = 1L;
}
