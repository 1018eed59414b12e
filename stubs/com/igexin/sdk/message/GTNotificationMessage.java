// Stand-in for the Getui push SDK (com.igexin.sdk), which no registry serves: a plain stand-in, a notification push message.
package com.igexin.sdk.message;

public class GTNotificationMessage {
}
