/*
 * Reports whether the implementing object counts as complete.
 */
package unnamed;

public interface Completable {
  boolean isComplete();


}
