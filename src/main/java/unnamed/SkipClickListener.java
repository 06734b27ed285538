package unnamed;

/**
 * Onboarding page five's skip button: the same as the other pages'.
 */
public class SkipClickListener extends SkipButtonClickListener {
    public SkipClickListener(OnboardingPageFiveFragment fragment) {
        super(fragment);
    }
}
