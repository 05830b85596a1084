// Stand-in for the OAID library's logger switch (no registry serves it): a() turns on the logging
// of the device-id lookups in c_2.
package e.e.a.a;

public class g_2 {
    static boolean enabled;

    public static void a() {
        enabled = true;
    }
}
