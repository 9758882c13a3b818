package unnamed

/** How an action button shows its state: by its background (DEFAULT, OUTLINED) or by its text colour alone (TEXT_ONLY). */
enum class ButtonVariant {
    DEFAULT,
    OUTLINED,
    TEXT_ONLY
}
