/*
 * Permission name constants for this package: one for push messages and one named bridge.
 */
package com.ixvera.askscience;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE = "com.ixvera.askscience.permission.JPUSH_MESSAGE";

    public static final String bridge = "com.ixvera.askscience.andpermission.bridge";
  }
}
