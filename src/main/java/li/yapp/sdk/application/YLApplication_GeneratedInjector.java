/*
 * Lets the singleton component fill YLApplication's fields through one method.
 */
package li.yapp.sdk.application;

public interface YLApplication_GeneratedInjector {
  void injectYLApplication(YLApplication yLApplication);
}
