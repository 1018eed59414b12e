/*
 * Serializable holder for the two parties of a result, each with zodiac, life and bazi text
 * fields.
 */
package com.velviria.almanac.almanac.zeri.bean;

import java.io.Serializable;

/**
 * 择日双方的资料：生肖、命宫与八字
 */
public class ResultProfile implements Serializable {
    public Item male;
    public Item female;

    public static class Item implements Serializable {
        public String zodiac;
        public String life;
        public Bazi bazi;
    }

    public static class Bazi implements Serializable {
        public String y;
        public String m;
        public String d;
        public String h;

        /**
         * 年月日时四柱，以空格分开，例如 "甲子 乙丑 丙寅 丁卯"
         */
        public String getString() {
            // String concatenation joins a null part as the text "null".
            return y + " " + m + " " + d + " " + h;
        }
    }
}
