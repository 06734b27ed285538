package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.gartaza.smsalert.R;

/**
 * Onboarding page that inflates its layout and wires the skip and video buttons to their handlers.
 */
public class OnboardingVideoFragment extends BaseFragment {

    /**
     * Kept so code outside onCreateView can reach the inflated view.
     */
    public View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.onboarding_layout_6, container, false);
        // If the layout has no view with this id, the lookup returns null and the
        // setOnClickListener call below throws.
        Button skipButton = (Button) rootView.findViewById(R.id.skip_button);
        Button videoButton = (Button) rootView.findViewById(R.id.video_button);
        // Each listener gets this fragment, so its handler can act through it.
        skipButton.setOnClickListener(new OpenProfileClickListener2(this));
        videoButton.setOnClickListener(new VideoClickListener(this));

        return rootView;
    }
}
