/*
 * Counts down on its own thread, sending the time left as mm:ss to a QuestionForm once a second
 * and calling its timeUp a second after showing 00:00. setTime must be called before start. An
 * interrupt during a sleep ends the count without calling timeUp.
 */
package ics.semester.pkg2.fp;

public class TimerThread extends Thread {
    private QuestionForm qf;
    public int seconds;

    public TimerThread(QuestionForm form) {
        qf = form;
    }
    
    public void setTime(int secondsRemaining) {
        seconds = secondsRemaining;
    }
    
    public int getTime() {
        return seconds;
    }

    @Override
    public void run() {
        
        for (int i = seconds; i >= 0; i--) {
            
            qf.updateTimer(formatTime());
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                return;
            }
            seconds -= 1;
        }
        qf.timeUp();
    }
   
    private String formatTime() {
        // For 125 seconds, s = 5 and m = 2, giving "02:05"; hours are dropped, so 3725 also shows
        // 02:05.
        int s = seconds % 60;
        int m = (seconds % 3600) / 60;

        String mm;
        if (m < 10) mm = "0" + m;
        else mm = "" + m;

        String ss;
        if (s < 10) ss = "0" + s;
        else ss = "" + s;

        return mm + ":" + ss;
    }
}
