/*
 * Fragment that inflates the second onboarding screen and hooks its skip button up to
 * SkipButtonClickListener.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.gartaza.smsalert.R;

public class OnboardingStepTwoFragment extends BaseFragment {
    public View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        this.rootView = inflater.inflate(R.layout.onboarding_layout_2, container, false);
        ((Button) this.rootView.findViewById(R.id.skip_button)).setOnClickListener(new SkipButtonClickListener(this));
        return this.rootView;
    }
}
