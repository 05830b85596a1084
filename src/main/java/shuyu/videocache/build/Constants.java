/*
 * Declares an empty final class whose only constructor is private, so it cannot be instantiated.
 */
package shuyu.videocache.build;

public final class Constants {
  private Constants() {
  }
}
