/*
 * Maps any value to an IllegalArgumentException, so a stream passed through it ends with that
 * error instead of producing an app JSON.
 */
package li.yapp.sdk.model;

import io.reactivex.functions.Function;

import li.yapp.sdk.model.gson.fragmented.YLAppJSON;

class MissingCredentialsFunction implements Function<Object, YLAppJSON> {
  
  public final YLActivationCenter center;
  
  public MissingCredentialsFunction(YLActivationCenter center) {
    this.center = center;
  }
  
  @Override
  public YLAppJSON apply(Object data) throws Exception {
  
    throw new IllegalArgumentException("email or password is not found");
    
  }
  
}
