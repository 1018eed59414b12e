/*
 * Serializable holder pairing two Item records, a lamp and a treasure, each with a list id, a
 * numeric id, a name and an image string; UserGodDao keeps the treasure column only as a String
 * and does no conversion to or from this class.
 */
package mmc.fortunetelling.pray.elraro.dao;

import java.io.Serializable;

/**
 * The lamp and the treasure placed before a user god, as its treasure JSON holds them.
 */
public class Treasure implements Serializable {

    private Item lamp;
    private Item treasure;

    public Item getLamp() {
        return lamp;
    }

    public void setLamp(Item lamp) {
        this.lamp = lamp;
    }

    public Item getTreasure() {
        return treasure;
    }

    public void setTreasure(Item treasure) {
        this.treasure = treasure;
    }

    public static class Item implements Serializable {
        private String list_id;
        /**
         * Unlike the three String fields, r_id is a primitive int, so an unset id reads back as 0
         * rather than null.
         */
        private int r_id;
        private String r_name;
        private String r_image;

        public String getList_id() {
            return list_id;
        }

        public void setList_id(String list_id) {
            this.list_id = list_id;
        }

        public int getR_id() {
            return r_id;
        }

        public void setR_id(int r_id) {
            this.r_id = r_id;
        }

        public String getR_name() {
            return r_name;
        }

        public void setR_name(String r_name) {
            this.r_name = r_name;
        }

        public String getR_image() {
            return r_image;
        }

        public void setR_image(String r_image) {
            this.r_image = r_image;
        }
    }
}
