/*
 * Callback contract with one no-argument action and a redeclared toString.
 */
package unnamed;

public interface ActionCallback {
   void perform();

   @Override
   String toString();
}
