package unnamed;

import androidx.fragment.app.Fragment;

/**
 * Base of the app's fragments: the home and journal tabs, the onboarding pages, the contacts and
 * groups lists.
 */
public class BaseFragment extends Fragment {
}
