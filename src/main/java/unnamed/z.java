package unnamed;

import android.os.Bundle;

import java.util.List;

/**
 * Receives a media browser subscription's results: a parent's children, or an error.
 */
public interface z {
    void a(String parentId, List children, Bundle options);

    void a(String parentId, Bundle options);
}
