package com.talvavan.pay.model;

import java.io.Serializable;

/** A pay module of the app (e.g. name "vip") with its display title. */
public class PayModuleModel implements Serializable {
    private static final long serialVersionUID = 1L;

    private String name;
    private String title;

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }
}
