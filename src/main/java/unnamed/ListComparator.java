/*
 * Declares a check of whether two ArrayLists hold the same contents.
 */
package unnamed;

import java.util.ArrayList;

public interface ListComparator {
    public boolean sameContents(ArrayList searchTerm1, ArrayList searchTerm4);
}
