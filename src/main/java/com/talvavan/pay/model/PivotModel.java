package com.talvavan.pay.model;

import java.io.Serializable;

/** The "pivot" object of a pay point; nothing in the app reads its fields yet. */
public class PivotModel implements Serializable {
    private static final long serialVersionUID = 1L;
}
