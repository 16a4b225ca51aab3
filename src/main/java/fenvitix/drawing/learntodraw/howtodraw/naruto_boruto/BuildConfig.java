package fenvitix.drawing.learntodraw.howtodraw.naruto_boruto;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public final static boolean DEBUG = true;
}
