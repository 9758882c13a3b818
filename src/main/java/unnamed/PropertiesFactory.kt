package unnamed

object PropertiesFactory {

    /**
     * Handles clearing a key in the tags map by mapping it to null.
     */
    fun createPropertiesFromOperation(
        operation: KeyOperation,
        propertiesObject: UserProperties
    ): UserProperties {
        // Create a mutable copy of the existing tags, or create a new map if it was null
        val newTags: MutableMap<String, String?> =
            propertiesObject.tags?.toMutableMap<String, String?>() ?: mutableMapOf()
        // Map the specified key to null
        newTags[operation.key] = null

        // Create the new properties object with the updated tags map
        return UserProperties(
            newTags,
            propertiesObject.language,
            propertiesObject.timezoneId,
            propertiesObject.country,
            propertiesObject.latitude,
            propertiesObject.longitude,
        )
    }

    /**
     * Handles adding or updating a key-value pair in the tags map.
     */
    fun createPropertiesFromOperation(
        operation: KeyValueOperation,
        propertiesObject: UserProperties
    ): UserProperties {
        // toMutableMap copies the tags, so the caller's map stays untouched. A null tags map
        // starts empty, and an existing key is overwritten.
        val newTags = propertiesObject.tags?.toMutableMap() ?: mutableMapOf()
        // Insert or update the key-value pair
        newTags[operation.key] = operation.value

        // Only tags differ. The other five fields are passed through in constructor order.
        return UserProperties(
            newTags,
            propertiesObject.language,
            propertiesObject.timezoneId,
            propertiesObject.country,
            propertiesObject.latitude,
            propertiesObject.longitude,
        )
    }

    /**
     * Handles setting various top-level properties not in the tags map.
     */
    fun createPropertiesFromOperation(
        operation: PropertyOperation,
        propertiesObject: UserProperties
    ): UserProperties {
        // Use a 'when' statement to handle the different property names
        return when (operation.property) {
            "timezone" -> UserProperties(
                propertiesObject.tags,
                propertiesObject.language,
                operation.value?.toString(),
                propertiesObject.country,
                propertiesObject.latitude,
                propertiesObject.longitude,
            )
            "language" -> UserProperties(
                propertiesObject.tags,
                operation.value?.toString(),
                propertiesObject.timezoneId,
                propertiesObject.country,
                propertiesObject.latitude,
                propertiesObject.longitude,
            )
            "country" -> UserProperties(
                propertiesObject.tags,
                propertiesObject.language,
                propertiesObject.timezoneId,
                operation.value?.toString(),
                propertiesObject.latitude,
                propertiesObject.longitude,
            )
            "locationLatitude" -> UserProperties(
                propertiesObject.tags,
                propertiesObject.language,
                propertiesObject.timezoneId,
                propertiesObject.country,
                operation.value?.toString()?.toDouble(),
                propertiesObject.longitude,
            )
            "locationLongitude" -> UserProperties(
                propertiesObject.tags,
                propertiesObject.language,
                propertiesObject.timezoneId,
                propertiesObject.country,
                propertiesObject.latitude,
                operation.value?.toString()?.toDouble(),
            )
            else -> {
                // Unknown property names keep all values unchanged.
                UserProperties(
                    propertiesObject.tags,
                    propertiesObject.language,
                    propertiesObject.timezoneId,
                    propertiesObject.country,
                    propertiesObject.latitude,
                    propertiesObject.longitude,
                )
            }
        }
    }
}
