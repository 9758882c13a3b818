package unnamed

/**
 * Has no body, so every member comes from LongFilter2.
 */
public class Placeholder : LongFilter2
