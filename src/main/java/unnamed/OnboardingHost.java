/*
 * Inflates the third onboarding page, wires its skip button to an OpenProfileListener that holds
 * this fragment, and keeps the inflated root in rootView.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.gartaza.smsalert.R;

/**
 * Onboarding page 3; its skip button opens the profile screen.
 */
public class OnboardingHost extends BaseFragment {
    public View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment adds the returned view to the container
        // itself.
        rootView = inflater.inflate(R.layout.onboarding_layout_3, container, false);
        Button skipButton = rootView.findViewById(R.id.skip_button);
        skipButton.setOnClickListener(new OpenProfileListener(this));
        return rootView;
    }
}
