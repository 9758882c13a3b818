package unnamed

// Tells the user that a changed api domain only takes effect after the app is restarted.
suspend fun AccountRepository.apiDomainSwitchEffect() {
    // Passes this repository explicitly to the showMessage helper.
    AccountRepository.showMessage(this, "切換api domain後請將app滑掉重開才生效")
}
