/*
 * Supplies AccountsMain's tabbed pager: getCount sizes it from TITLES, so the pager asks getItem
 * for positions 0 to 3 and builds a fresh fragment for each, while getTabTitle gives the label at
 * the same index.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * AccountsMain's four pages: chats, groups, contacts and friend requests.
 */
public class AccountsPagerAdapter extends FragmentPagerAdapter {
    public static final String[] TITLES = {"Chats", "Groups", "Contacts", "Requests"};

    public AccountsPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new ChatsTabFragment();
            case 1:
                return new GroupsFragment();
            case 2:
                return new ContactsListFragment();
            // Position 3, the Requests tab, lands here, and so would any larger position.
            default:
                return new ContactDialogFragment();
        }
    }

    @Override
    public int getCount() {
        return TITLES.length;
    }

    public CharSequence getTabTitle(int position) {
        return TITLES[position];
    }
}
