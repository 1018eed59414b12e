/*
 * Serializable holder for one prize record as Gson reads it from JSON. The award it refers to is
 * nested as AwardBean, and the award's details as ExtendsBean. Each class is a plain set of fields
 * with matching setters and getters that assign and return without checks. Because the award field
 * is not transient, Java serialization of a QftPrizeModel also writes its AwardBean and that
 * bean's ExtendsBean, which is why all three classes implement Serializable.
 */
package mmc.fortunetelling.pray.elraro.modul;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class QftPrizeModel implements Serializable {
    /**
     * Fixed so that serialized forms stay readable after fields are added, as long as this value
     * itself is not changed.
     */
    private static final long serialVersionUID = -32921797693264210L;

    /**
     * Ints default to 0 and Strings to null when Gson finds no matching key, so a missing id and
     * an id of 0 look the same.
     */
    private int id;
    private int activity_id;
    /**
     * Like most fields here, this is kept as raw text; nothing in these classes parses or
     * validates it.
     */
    private String award_type;
    private int count;
    private String describe;
    /**
     * extends is a Java keyword, so the JSON key "extends" is mapped onto extendsX. At this level
     * it is a String, so the JSON value must be a plain value, not an object or array.
     */
    @SerializedName("extends")
    private String extendsX;
    private String source;
    private String status;
    /**
     * Timestamps stay as the server's strings; callers parse them if they need dates.
     */
    private String created_at;
    private String updated_at;

    /**
     * Held as a String, unlike the int ids above.
     */
    private String user_id;


    /**
     * Every field has a setter, so code other than Gson can build or alter a record. None of the
     * setters validate.
     */
    public void setId(int id) {
        this.id = id;
    }

    public void setActivity_id(int activity_id) {
        this.activity_id = activity_id;
    }

    public void setAward_type(String award_type) {
        this.award_type = award_type;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public void setExtendsX(String extendsX) {
        this.extendsX = extendsX;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public int getId() {
        return id;
    }

    public int getActivity_id() {
        return activity_id;
    }

    public String getAward_type() {
        return award_type;
    }

    public int getCount() {
        return count;
    }

    public String getDescribe() {
        return describe;
    }

    public String getExtendsX() {
        return extendsX;
    }

    public String getSource() {
        return source;
    }

    public String getStatus() {
        return status;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public String getUser_id() {
        return user_id;
    }

    /**
     * Nested award object; null when the JSON has no award key.
     */
    private AwardBean award;

    public void setAward(AwardBean award) {
        this.award = award;
    }

    public AwardBean getAward() {
        return award;
    }

    public static class AwardBean implements Serializable {
        /**
         * Each nested class carries its own fixed serialVersionUID, independent of the outer one.
         */
        private static final long serialVersionUID = 383396354103286617L;

        private int id;
        private int activity_id;
        private String name;
        private String type;
        /**
         * Uses the same "extends" key as the outer class, but here it maps to a nested
         * ExtendsBean, so the JSON value must be an object.
         */
        @SerializedName("extends")
        private ExtendsBean extendsX;
        private String created_at;
        private String updated_at;

        public void setId(int id) {
            this.id = id;
        }

        public void setActivity_id(int activity_id) {
            this.activity_id = activity_id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setExtendsX(ExtendsBean extendsX) {
            this.extendsX = extendsX;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }

        public int getId() {
            return id;
        }

        public int getActivity_id() {
            return activity_id;
        }

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }

        public ExtendsBean getExtendsX() {
            return extendsX;
        }

        public String getCreated_at() {
            return created_at;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        /**
         * Detail fields of an award. All are Strings except app_id, so values such as discount,
         * amount and expired_at are passed through exactly as received.
         */
        public static class ExtendsBean implements Serializable {
            private static final long serialVersionUID = -4092947879564643948L;

            private String name;
            private String type;
            private String channel;
            /**
             * The only numeric field here; a missing app_id reads as 0.
             */
            private int app_id;
            private String goods_type;
            private String discount;
            private String effected_at;
            private String expired_at;
            private String max_save;
            private String module_scopes;
            private String save;
            private String amount;

            public void setName(String name) {
                this.name = name;
            }

            public void setType(String type) {
                this.type = type;
            }

            public void setChannel(String channel) {
                this.channel = channel;
            }

            public void setApp_id(int app_id) {
                this.app_id = app_id;
            }

            public void setGoods_type(String goods_type) {
                this.goods_type = goods_type;
            }

            public void setDiscount(String discount) {
                this.discount = discount;
            }

            public void setEffected_at(String effected_at) {
                this.effected_at = effected_at;
            }

            public void setExpired_at(String expired_at) {
                this.expired_at = expired_at;
            }

            public void setMax_save(String max_save) {
                this.max_save = max_save;
            }

            public void setModule_scopes(String module_scopes) {
                this.module_scopes = module_scopes;
            }

            public void setSave(String save) {
                this.save = save;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public String getName() {
                return name;
            }

            public String getType() {
                return type;
            }

            public String getChannel() {
                return channel;
            }

            public int getApp_id() {
                return app_id;
            }

            public String getGoods_type() {
                return goods_type;
            }

            public String getDiscount() {
                return discount;
            }

            public String getEffected_at() {
                return effected_at;
            }

            public String getExpired_at() {
                return expired_at;
            }

            public String getMax_save() {
                return max_save;
            }

            public String getModule_scopes() {
                return module_scopes;
            }

            public String getSave() {
                return save;
            }

            public String getAmount() {
                return amount;
            }

        }
    }

}
