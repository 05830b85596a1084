// Stand-in for XXPermissions' OnPermissionCallback (no registry serves XXPermissions):
// b gets the granted permissions (all: every one asked), a the denied ones (never: not to be asked again).
package com.hjq.permissions;

import java.util.List;

public interface f_2 {
    default void a(List<String> permissions, boolean never) {
    }

    void b(List<String> permissions, boolean all);
}
