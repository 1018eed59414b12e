/*
 * Adds no behaviour to VersionManager; its public no-arg constructor lets the registry build it
 * with newInstance.
 */
package app.version;

public class UIVersionManager extends VersionManager {
    public UIVersionManager() {
    }
}
