package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.gartaza.smsalert.R;

public class OnboardingPageFiveFragment extends BaseFragment {
    public View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.onboarding_layout_5, container, false);
        Button skipAuth = (Button) rootView.findViewById(R.id.skip_button);
        skipAuth.setOnClickListener(new SkipClickListener(this));
        return rootView;
    }

}
