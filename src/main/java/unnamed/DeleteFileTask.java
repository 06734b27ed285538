/*
 * Timer task that asks the given log to delete its file each time the timer runs it.
 */
package unnamed;

import com.gartaza.smsalert.journaldatabase.ListViewLog;

import java.util.TimerTask;

public class DeleteFileTask extends TimerTask {
    public final ListViewLog log;
    public DeleteFileTask(ListViewLog listViewLog) {
        log = listViewLog;
    }

    @Override
    public void run() {
        log.deleteFile();
    }
}
