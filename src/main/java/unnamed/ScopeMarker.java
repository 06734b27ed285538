/*
 * Marker interface that adds no members to BaseInterface.
 */
package unnamed;

public abstract interface ScopeMarker extends BaseInterface {}
