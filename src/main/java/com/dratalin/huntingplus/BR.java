/*
 * Numbers each binding variable from 0 upward; the same numbers key the id-to-name table in
 * DataBinderMapperImpl.
 */
package com.dratalin.huntingplus;

public class BR {
  public static final int _all = 0;

  public static final int animal = 1;

  public static final int context = 2;

  public static final int hazard_text = 3;

  public static final int region = 4;

  public static final int region_image = 5;

  public static final int visibility = 6;
}
