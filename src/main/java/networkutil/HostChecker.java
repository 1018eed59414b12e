package networkutil;

import android.net.Uri;
import android.text.TextUtils;

/**
 * Gives the host part (host[:port]) of a host or URL, as the Host header wants it.
 */
public class HostChecker {

    private static final HostChecker INSTANCE = new HostChecker();

    public static HostChecker getInstance() {
        return INSTANCE;
    }

    public String checkMMCHost(String host) {
        if (TextUtils.isEmpty(host) || !host.contains("://")) {
            return host;
        }
        Uri uri = Uri.parse(host);
        return uri.getPort() > 0 ? uri.getHost() + ":" + uri.getPort() : uri.getHost();
    }
}
