package li.yapp.sdk.support

/** The JavaScript interface an optional module (Omni7) adds to a web view. */
interface ModuleWebViewJavascriptInterface
