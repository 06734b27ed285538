/*
 * Creates a ViewModel instance for the class it is given.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

public interface ComponentFactory {

    ViewModel create(Class clazz);

}
