/*
 * Builds a user-profile event in two steps: the nested builder collects profile values under fixed
 * "$"-prefixed keys in an ordered map, and build() passes the event name and that map to the
 * private constructor. The constructor copies each pair into the event's content. Because the
 * constructor is private, code outside UserEvent creates these events through the builder.
 */
package app.analytics3;

import java.util.LinkedHashMap;
import java.util.Map;

/** "$UserAdd", "$UserLink" and "$UserUpdate": the profile of the signed-in user. */
public class UserEvent extends BaseEvent {

    /**
     * Copies every collected pair with putContent, in the order in which the builder first put
     * each key.
     */
    private UserEvent(String eventName, LinkedHashMap<String, String> property) {
        setEventName(eventName);
        for (Map.Entry<String, String> entry : property.entrySet()) {
            putContent(entry.getKey(), entry.getValue());
        }
    }

    public static class UserEventBuilder {

        private final String eventName;

        /**
         * LinkedHashMap keeps the order in which keys were first inserted. Calling a setter again
         * replaces the value but keeps its position: putUserName("a"), putUserMail("b"),
         * putUserName("c") yields $user_name=c, then $user_mail=b.
         */
        private final LinkedHashMap<String, String> properties = new LinkedHashMap<>();

        public UserEventBuilder(String eventName) {
            this.eventName = eventName;
        }

        /**
         * A null argument is stored as a null value, since LinkedHashMap accepts nulls.
         */
        public UserEventBuilder putAppUserId(String userId) {
            properties.put("$app_user_id", userId);
            return this;
        }

        public UserEventBuilder putUserBirthday(String birthday) {
            properties.put("$user_birthday", birthday);
            return this;
        }

        public UserEventBuilder putUserAlias(String alias) {
            properties.put("$user_alias", alias);
            return this;
        }

        public UserEventBuilder putUserName(String name) {
            properties.put("$user_name", name);
            return this;
        }

        public UserEventBuilder putUserGender(String gender) {
            properties.put("$user_gender", gender);
            return this;
        }

        public UserEventBuilder putUserMail(String mail) {
            properties.put("$user_mail", mail);
            return this;
        }

        public UserEventBuilder putMaritalStatus(String maritalStatus) {
            properties.put("$marital_status", maritalStatus);
            return this;
        }

        public UserEventBuilder putWorkStatus(String workStatus) {
            properties.put("$work_status", workStatus);
            return this;
        }

        public UserEventBuilder putPhoneNumber(String phoneNumber) {
            properties.put("$phone_number", phoneNumber);
            return this;
        }

        /**
         * The map is read once, inside the constructor, so puts made on this builder afterwards do
         * not reach an event already built; building twice yields two events with the same pairs.
         */
        public UserEvent build() {
            return new UserEvent(eventName, properties);
        }
    }
}
