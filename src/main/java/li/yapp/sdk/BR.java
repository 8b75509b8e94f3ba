/*
 * Integer ids of the bindable variables; binding classes and notifyPropertyChanged use them to
 * name a variable.
 */
package li.yapp.sdk;

public class BR {
  /**
   * 0, _all, tells a binding that every variable changed.
   */
  public static final int _all = 0;

  public static final int appearance = 1;

  public static final int backgroundAppearance = 2;

  public static final int bottomSheetAppearance = 3;

  public static final int cell = 4;

  public static final int component = 5;

  public static final int fromListOrConfirm = 6;

  public static final int item = 7;

  public static final int labelsBottomMargin = 8;

  public static final int labelsItemMargin = 9;

  public static final int labelsSideMargin = 10;

  public static final int loadedData = 11;

  public static final int priceItemsGap = 12;

  /**
   * viewModel and viewmodel differ only in case, yet they are separate ids, 13 and 14.
   */
  public static final int viewModel = 13;

  public static final int viewmodel = 14;
}
