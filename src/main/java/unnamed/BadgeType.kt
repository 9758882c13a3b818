package unnamed

/** The tier campaigns, each with the key under which links and arguments name it. */
enum class BadgeType(val key: String) {
    FIVE_STARS("five_stars"),
    ABROAD_BOUTIQUE("abroad_boutique"),
}
