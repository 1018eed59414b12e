// Stand-in for ShareSDK (cn.sharesdk / MobSDK), which no registry serves: a plain stand-in, gives a platform by name; it has no client, so its shares report an error.
package cn.sharesdk.framework;

public final class ShareSDK {
    private ShareSDK() {
    }

    public static Platform getPlatform(String name) {
        return name == null ? null : new Platform(name);
    }
}
