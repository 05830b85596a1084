// Stand-in for the OAID library's logger switch (no registry serves it): enable() turns on the
// logging of the device-id lookups in DeviceIdentifier.
package com.github.gzuliyujiang.oaid;

public class OAIDLog {
    static boolean enabled;

    public static void enable() {
        enabled = true;
    }
}
