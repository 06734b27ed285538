package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.gartaza.smsalert.R;

/**
 The onboarding fragment that contains a button to skip the onboarding process.
 This fragment extends the BaseFragment class.
 */
public class OnboardingFragment1 extends BaseFragment {
    /** The root view of the fragment. */
    public View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.onboarding_layout_1, container, false);
        // Get the "Skip" button from the inflated layout
        Button skipButton = rootView.findViewById(R.id.skip_button);
        // Set a click listener for the "Skip" button
       skipButton.setOnClickListener(new SkipButtonClickListener(this));
        return rootView;
    }
}
