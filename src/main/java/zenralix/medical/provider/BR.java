/*
 * Integer ids for the properties that Android data binding can observe and update, one constant
 * per bindable name. The value 0 is kept for _all, and the other names follow in alphabetical
 * order from 1 to 25.
 */
package zenralix.medical.provider;

public class BR {
  /**
   * Passing 0 instead of a single property id tells data binding that every bound property should
   * be refreshed at once.
   */
  public static final int _all = 0;

  public static final int appointment = 1;

  public static final int appointmentStatus = 2;

  public static final int area = 3;

  public static final int certificate = 4;

  public static final int city = 5;

  public static final int country = 6;

  public static final int data = 7;

  public static final int doctor = 8;

  public static final int drawerItem = 9;

  public static final int endTime = 10;

  public static final int hospital = 11;

  public static final int msg = 12;

  public static final int notification = 13;

  public static final int profile = 14;

  public static final int review = 15;

  public static final int selected = 16;

  public static final int service = 17;

  public static final int size = 18;

  public static final int speciallity = 19;

  public static final int startTime = 20;

  public static final int status = 21;

  public static final int time = 22;

  public static final int title = 23;

  public static final int type = 24;

  public static final int unreadMsg = 25;
}
