package ics.semester.pkg2.fp;

/**
 * Entry point whose main is empty; running it opens no window.
 */
public class ICSSemester2FP {

    /**
     * @param args the command line arguments
     */
    public static void main(String[] args) {
    }
    
}
