package com.daltelix.lockscreen.ios.notification;

/**
 * A data binding framework generated class used to access layout variables.
 * <p>
 * Any field that is accessed by the layout file will be available as a constant in this class.
 */
public class BR {
  /**
   * Id 0 stands for every bindable variable at once; this class defines no other ids.
   */
  public static final int _all = 0;
}
