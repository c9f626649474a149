/*
 * Wraps logout of the given CurrentUserType as one action to run.
 */
package com.ls.android.libs;

public class Logout {
  private final CurrentUserType currentUser;

  public Logout(final CurrentUserType currentUser) {
    this.currentUser = currentUser;
  }

  public void execute() {
    this.currentUser.logout();
  }
}
