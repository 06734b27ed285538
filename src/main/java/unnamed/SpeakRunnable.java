/*
 * Runnable that speaks the stored text through the given TextToSpeech engine when run; the service
 * argument is not kept.
 */
package unnamed;

import android.speech.tts.TextToSpeech;

import com.gartaza.smsalert.SeizureService;

public class SpeakRunnable implements Runnable
{

    public final TextToSpeech tts;
    public final String text;

    public SpeakRunnable(SeizureService seizureservice, TextToSpeech texttospeech, String s)
    {
        tts = texttospeech;
        text = s;
    }

    @Override
    public void run()
    {
        // Queue mode 0 is QUEUE_FLUSH, so any speech still queued is dropped; no parameters are
        // passed.
        tts.speak(text, 0, null);
    }
}
