/*
 * Describes recent charging activity: status, message, a charging count and the last charging
 * time, both held as text.
 */
package com.ls.android.models;

import com.ls.android.libs.qualifiers.AutoGson;

@AutoGson
public abstract class RecentChargingResult {
  public abstract int ret();

  public abstract String msg();

  public abstract String chargingNum();

  public abstract String lastChargingTime();

}
