/*
 * Holds a record as plain fields with getters and setters and no logic. The nested AwardBean
 * carries the award, and its ExtendsBean carries further details. Under Gson's default naming each
 * field name doubles as its JSON key, except where @SerializedName maps the keyword "extends". All
 * three classes implement Serializable with fixed UIDs, so a record and its nested objects
 * serialize together.
 */
package mmc.fortunetelling.pray.elraro.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class QftPrizeModel implements Serializable {
    /**
     * A fixed UID keeps earlier serialized instances readable after compatible edits; changing it
     * makes Java serialization reject them with InvalidClassException.
     */
    private static final long serialVersionUID = -32921797693264210L;
    /**
     * Gson leaves int fields at 0 when the key is absent. A quoted number such as "12" still
     * parses, but non-numeric text fails the whole parse.
     */
    private int id;
    private int activity_id;
    /**
     * String fields stay null when absent, and a JSON number or boolean here is accepted and kept
     * as its text.
     */
    private String user_id;
    private String status;
    private String describe;
    private String source;
    /**
     * Timestamps stay as raw strings; nothing in this class parses them.
     */
    private String created_at;
    private String updated_at;
    private String award_type;
    private int count;
    /**
     * This nested object must itself be Serializable, since serializing the record writes it too
     * and would otherwise throw NotSerializableException.
     */
    private AwardBean award;
    /**
     * extends is a Java keyword, hence the field name extendsX. Here it is a String, so the JSON
     * value must be a string or primitive, and an object makes Gson fail with a syntax error.
     * AwardBean's extends, by contrast, is parsed as an ExtendsBean object.
     */
    @SerializedName("extends")
    private String extendsX;

    /**
     * Accessors read and write the fields directly, with no validation, and getAward hands back
     * the held object itself.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getActivity_id() {
        return activity_id;
    }

    public void setActivity_id(int activity_id) {
        this.activity_id = activity_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public String getAward_type() {
        return award_type;
    }

    public void setAward_type(String award_type) {
        this.award_type = award_type;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public AwardBean getAward() {
        return award;
    }

    public void setAward(AwardBean award) {
        this.award = award;
    }

    public String getExtendsX() {
        return extendsX;
    }

    public void setExtendsX(String extendsX) {
        this.extendsX = extendsX;
    }

    /**
     * Award details; its id and activity_id are fields of its own, separate from the outer
     * record's.
     */
    public static class AwardBean implements Serializable {
        private static final long serialVersionUID = 383396354103286617L;
        private int id;
        private int activity_id;
        private String name;
        private String type;
        private String created_at;
        private String updated_at;
        /**
         * Same keyword mapping as the outer extends, but this one expects a JSON object.
         */
        @SerializedName("extends")
        private ExtendsBean extendsX;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getActivity_id() {
            return activity_id;
        }

        public void setActivity_id(int activity_id) {
            this.activity_id = activity_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }

        public ExtendsBean getExtendsX() {
            return extendsX;
        }

        public void setExtendsX(ExtendsBean extendsX) {
            this.extendsX = extendsX;
        }

        /**
         * Innermost level, whose fields are almost all text, so callers convert any amounts or
         * dates themselves.
         */
        public static class ExtendsBean implements Serializable {
            private static final long serialVersionUID = -4092947879564643948L;
            /**
             * amount, discount, save and max_save are Strings, so a JSON number such as 5.5
             * arrives as the text "5.5" and no arithmetic happens here.
             */
            private String amount;
            private String discount;
            private String effected_at;
            private String expired_at;
            private String goods_type;
            private String module_scopes;
            private String name;
            private String save;
            private String type;
            private String max_save;
            private String channel;
            /**
             * The only int in this class, 0 when the key is absent.
             */
            private int app_id;

            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public String getDiscount() {
                return discount;
            }

            public void setDiscount(String discount) {
                this.discount = discount;
            }

            public String getEffected_at() {
                return effected_at;
            }

            public void setEffected_at(String effected_at) {
                this.effected_at = effected_at;
            }

            public String getExpired_at() {
                return expired_at;
            }

            public void setExpired_at(String expired_at) {
                this.expired_at = expired_at;
            }

            public String getGoods_type() {
                return goods_type;
            }

            public void setGoods_type(String goods_type) {
                this.goods_type = goods_type;
            }

            public String getModule_scopes() {
                return module_scopes;
            }

            public void setModule_scopes(String module_scopes) {
                this.module_scopes = module_scopes;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getSave() {
                return save;
            }

            public void setSave(String save) {
                this.save = save;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getMax_save() {
                return max_save;
            }

            public void setMax_save(String max_save) {
                this.max_save = max_save;
            }

            public String getChannel() {
                return channel;
            }

            public void setChannel(String channel) {
                this.channel = channel;
            }

            public int getApp_id() {
                return app_id;
            }

            public void setApp_id(int app_id) {
                this.app_id = app_id;
            }
        }
    }
}
