/*
 * Handles a tap on a bottom navigation item. The clicked view must be a BottomNavigationItemView
 * whose item is a MenuItemImpl; the item is invoked and is marked checked only when invoke returns
 * false.
 */
package unnamed;

import android.view.MenuItem;
import android.view.View;

import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import androidx.appcompat.view.menu.MenuItemImpl;

public class NavItemClickListener implements View.OnClickListener {
    public final BottomNavigationMenuView menuView;

    public NavItemClickListener(BottomNavigationMenuView menuView) {
        this.menuView = menuView;
    }

    @Override
    public void onClick(View view) {
        MenuItem itemData = ((BottomNavigationItemView) view).getItemData();
        BottomNavigationMenuView menuView = this.menuView;
        if (!((MenuItemImpl) itemData).invoke()) {
            itemData.setChecked(true);
        }
    }
}
