// Stand-in for GSYVideoPlayer's CacheFactory (no registry serves GSYVideoPlayer): setCacheManager sets
// the cache manager class the player uses.
package com.shuyu.gsyvideoplayer.cache;

public class CacheFactory {
    public static Class<? extends ProxyCacheManager> cacheManager;

    public static void setCacheManager(Class<? extends ProxyCacheManager> manager) {
        cacheManager = manager;
    }
}
