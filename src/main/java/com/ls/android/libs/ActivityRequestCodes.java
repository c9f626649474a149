/*
 * Holds ten fixed integer codes as constants, with a private constructor so the class cannot be
 * instantiated.
 */
package com.ls.android.libs;

public final class ActivityRequestCodes {

  private ActivityRequestCodes() {
  }

  public static final int REQUEST_CHOOSE_CITY = 0x2;
  public static final int REQUEST_CHOOSE_SHOP = 0x3;
  public static final int REQUEST_LOGIN = 0x263;
  public static final int REQUEST_REFRESH = 0x209;
  public static final int REQUEST_SEARCH = 0x20A;
  public static final int ID_1_CODE = 0x1723;
  public static final int ID_2_CODE = 0x1724;
  public static final int PROPERTY_CODE = 0x1725;
  /**
   * All ten values are distinct, so a received code matches at most one constant; these two are
   * written in decimal while the rest use hex.
   */
  public static final int PICTURE_CODE = 59211;
  public static final int QR_CODE = 59212;

}
