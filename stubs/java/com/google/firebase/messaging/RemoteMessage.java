// Stand-in for Firebase Messaging (not available here): a push message with an optional notification payload.
package com.google.firebase.messaging;

public class RemoteMessage {
    private final Notification notification;

    /**
     * Built straight from a notification; the library builds it from the delivered message bundle.
     */
    public RemoteMessage(Notification notification) {
        this.notification = notification;
    }

    public Notification getNotification() {
        return notification;
    }

    public static class Notification {
        private final String title, body, icon, clickAction;

        public Notification(String title, String body, String icon, String clickAction) {
            this.title = title;
            this.body = body;
            this.icon = icon;
            this.clickAction = clickAction;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }

        public String getIcon() {
            return icon;
        }

        public String getClickAction() {
            return clickAction;
        }
    }
}
