/*
 * Holds no members, and the private constructor stops it from being instantiated.
 */
package com.obriren.core.net;

public final class GlideApp {
  private GlideApp() {}
}
