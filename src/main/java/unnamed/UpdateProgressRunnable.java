/*
 * Runnable that shows the countdown as "current / disarmSeconds" text and sets the progress bar to
 * the matching percentage.
 */
package unnamed;

public class UpdateProgressRunnable implements Runnable {
        public final AlarmCountdownTimer activity;
        public final long currentProgress;

        public UpdateProgressRunnable(AlarmCountdownTimer activity, long currentProgress) {
            this.activity = activity;
            this.currentProgress = currentProgress;
        }

        @Override
        public void run() {
            String progressText = StringUtils.newBuilder("")
                    .append(currentProgress)
                    .append(" / ")
                    .append(activity.alarmScreen.disarmSeconds)
                    .toString();

            activity.countdownView.setText(progressText);
            // Multiplying by 100 before dividing keeps integer precision: 15 of 60 seconds gives
            // 1500 / 60 = 25, where dividing first would give 0.
            long scaled = currentProgress * 100L;
            int percent = (int) (scaled / activity.alarmScreen.disarmSeconds);
            activity.progressBar.setProgress(percent);
        }
    }
