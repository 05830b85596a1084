package shuyu.videocache.build;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "sample.com.androidvideocache";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "8.1.2";
}
