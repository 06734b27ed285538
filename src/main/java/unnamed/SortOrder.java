package unnamed;

/** Determines the direction in which a value would be sorted. */
public enum SortOrder {
  /** Sort the value in ascending order. */
  ASCENDING,

  /** Sort the value in descending order. */
  DESCENDING
}
