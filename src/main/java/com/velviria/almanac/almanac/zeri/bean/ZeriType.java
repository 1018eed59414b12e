/*
 * Serializable value holding a type's display name, numeric id and the isYi and isDouble flags;
 * the category grid shows and gates these, and collected records keep one as JSON that is parsed
 * back into this class.
 */
package com.velviria.almanac.almanac.zeri.bean;

import java.io.Serializable;

public class ZeriType implements Serializable{
    public String name;
    public int id;
    public boolean isYi;
    public boolean isDouble;

    /**
     * Delegates to the four-argument constructor with isDouble set to false.
     */
    public ZeriType(String name, int id, boolean isYi) {
        this(name, id, isYi, false);
    }

    @Override
    public String toString() {
        return "ZeriType{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", isYi=" + isYi +
                ", isDouble=" + isDouble +
                '}';
    }

    public ZeriType(String name, int id, boolean isYi, boolean isDouble) {

        this.name = name;
        this.id = id;
        this.isYi = isYi;
        this.isDouble = isDouble;
    }
}
