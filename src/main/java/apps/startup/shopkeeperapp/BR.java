/*
 * Fixed integer ids for the binding variables _all, userdata, shop and obj.
 */
package apps.startup.shopkeeperapp;

public class BR {
  public static final int _all = 0;
  public static final int obj = 3;
  public static final int shop = 2;
  public static final int userdata = 1;
}
