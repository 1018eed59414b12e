/*
 * Keeps a process-wide map from route to module string, created lazily on the first add. Adding a
 * route again replaces its earlier value.
 */
package app.provider;

import java.util.HashMap;
import java.util.Map;

/**
 * 记录已注册的模块路由
 */
public class ModuleRegistry {
    private static Map<String, String> modules;

    public static void addModule(String route, String existModule) {
        if (modules == null) {
            modules = new HashMap<>();
        }
        modules.put(route, existModule);
    }

    public static void addModules(Map<String, String> maps) {
        if (maps == null) {
            return;
        }
        if (modules == null) {
            modules = new HashMap<>();
        }
        modules.putAll(maps);
    }

    public static boolean hasModule(String route) {
        return modules != null && modules.containsKey(route);
    }

    /**
     * Instance method over the static map: it returns null both when no map exists yet and when
     * the route was never added.
     */
    public String getExistModule(String route) {
        if (hasModule(route)) {
            return modules.get(route);
        }
        return null;
    }
}
