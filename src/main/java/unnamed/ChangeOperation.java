/*
 * Two-valued enum that tells whether a change adds or removes.
 */
package unnamed;

public enum ChangeOperation
{
  ADD,  REMOVE;
  

  private ChangeOperation() {}
}
