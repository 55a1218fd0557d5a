/*
 * Holds one shared instance in a public static field, which is null until assigned.
 */
package device;

/** The device details holder, created once at start-up. */
public final class DeviceInfo {
    public static DeviceInfo instance;
}
