/*
 * Two-valued direction marker: inbound or outbound.
 */
package unnamed;

public enum Direction {
   INBOUND,
   OUTBOUND;
}
