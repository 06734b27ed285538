/*
 * Holds one mutable list, created with initial capacity 20.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ListHolder {
    public final List items = new ArrayList<>(20);
  }
