package unnamed;

/**
 * How an audience filter matches a string.
 */
public enum StringMatchMode {
    UNKNOWN_MATCH_TYPE, REGEXP, BEGINS_WITH, ENDS_WITH, PARTIAL, EXACT, IN_LIST
}
