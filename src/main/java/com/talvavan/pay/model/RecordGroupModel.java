/*
 * Holds the record groups that a server reply lists under list, each group with the id and name
 * read from the JSON keys of the same name; only deserialization fills these fields.
 */
package com.talvavan.pay.model;

import java.io.Serializable;
import java.util.List;

/**
 * The record groups of a user or device.
 */
public class RecordGroupModel implements Serializable {
    private static final long serialVersionUID = 1L;

    private List<GroupModel> list;

    public List<GroupModel> getList() {
        return list;
    }

    public static class GroupModel implements Serializable {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
