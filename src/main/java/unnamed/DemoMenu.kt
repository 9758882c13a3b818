/*
 * Builds a fixed list of three demo entries with ids 1000 to 1002, each with a title, a
 * description or address, and an icon image address.
 */
package unnamed

class DemoMenu {
    val items = DemoItemList(listOf(
        DemoItem(
            1000,
            "WebViewActivity",
            "https://www.storefront.example/lab",
            "https://img.icons8.com/color/200/000000/web.png"
        ),
        DemoItem(
            1001,
            "Konfetti",
            "Konfetti demo",
            "https://img.icons8.com/color/200/000000/confetti.png"
        ),
        DemoItem(
            1002,
            "Init app review request",
            "App review demo & configuration",
            "https://img.icons8.com/color/200/000000/filled-star--v1.png"
        ),
    ))
}
