package unnamed;

/**
 * How an audience filter compares a number.
 */
public enum ComparisonOperator {
    UNKNOWN_COMPARISON_TYPE, LESS_THAN, GREATER_THAN, EQUAL, BETWEEN
}
