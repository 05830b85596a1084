// Stand-in for GSYVideoPlayer's ProxyCacheManager (no registry serves GSYVideoPlayer): the cache
// manager class that initApp picks for the video player.
package com.shuyu.gsyvideoplayer.cache;

public class ProxyCacheManager {
}
