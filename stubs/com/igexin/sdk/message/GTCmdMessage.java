// Stand-in for the Getui push SDK (com.igexin.sdk), which no registry serves: a plain stand-in, the result of a push command.
package com.igexin.sdk.message;

public class GTCmdMessage {
}
