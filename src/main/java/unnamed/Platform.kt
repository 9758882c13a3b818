package unnamed

/**
 * Client platforms, each with its string value.
 */
enum class Platform(val value: String) {
    /**
     * value differs from the constant name, for example REACT_NATIVE becomes "react-native".
     */
    ANDROID("android"),
    IOS("ios"),
    JS("js"),
    UNREAL("unreal"),
    UNITY("unity"),
    REACT_NATIVE("react-native"),
    FLUTTER("flutter"),
}
