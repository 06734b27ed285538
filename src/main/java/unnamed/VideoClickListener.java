package unnamed;

import android.content.Intent;
import android.view.View;

import com.gartaza.smsalert.HelpView;

/**
 * The onboarding video page's guide button: opens the bundled manual (HelpView).
 */
public class VideoClickListener implements View.OnClickListener {
    public final OnboardingVideoFragment fragment;

    public VideoClickListener(OnboardingVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.startActivity(new Intent(fragment.getActivity(), HelpView.class));
    }
}
