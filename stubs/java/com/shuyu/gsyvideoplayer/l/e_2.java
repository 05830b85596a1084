// Stand-in for GSYVideoPlayer's CacheFactory (no registry serves GSYVideoPlayer): b(class) sets
// the cache manager class the player uses.
package com.shuyu.gsyvideoplayer.l;

public class e_2 {
    public static Class<? extends d_2> cacheManager;

    public static void b(Class<? extends d_2> manager) {
        cacheManager = manager;
    }
}
