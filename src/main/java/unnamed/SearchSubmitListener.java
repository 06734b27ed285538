/*
 * Editor action listener that submits the search view's current query for any action id and always
 * reports the action as handled.
 */
package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

public class SearchSubmitListener implements TextView.OnEditorActionListener {
   public final SearchView searchView;

   @Override
   public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
      // A true second argument makes setQuery submit the query as well as set the text.
      this.searchView.setQuery(this.searchView.getQuery(), true);
      return true;
   }

   public SearchSubmitListener(SearchView searchView) {
      this.searchView = searchView;
   }
}
