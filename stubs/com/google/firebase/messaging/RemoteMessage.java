// Stand-in for Firebase Cloud Messaging's RemoteMessage (com.google.firebase.messaging): a pushed
// message, its sender, data and notification part.
package com.google.firebase.messaging;

import java.util.Map;

public class RemoteMessage {

    public static class Notification {
        private final String body;

        public Notification(String body) {
            this.body = body;
        }

        public String getBody() {
            return body;
        }
    }

    private final String from;
    private final Map<String, String> data;
    private final Notification notification;

    /**
     * Unlike the Firebase class, which is built from a Bundle, this stub takes its three fields
     * directly and keeps them as given.
     */
    public RemoteMessage(String from, Map<String, String> data, Notification notification) {
        this.from = from;
        this.data = data;
        this.notification = notification;
    }

    public String getFrom() {
        return from;
    }

    public Map<String, String> getData() {
        return data;
    }

    public Notification getNotification() {
        return notification;
    }
}
