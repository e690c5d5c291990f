// Stand-in for the showcaseview library's DismissType (not served by any registry here): the one
// way of dismissing that the app asks for, a tap on the target view.
package smartdevelop.ir.eram.showcaseviewlib.config;

public enum DismissType {
    targetView
}
