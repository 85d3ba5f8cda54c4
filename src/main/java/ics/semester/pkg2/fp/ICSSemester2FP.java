package ics.semester.pkg2.fp;

/**
 * Entry point: opens the main window.
 */
public class ICSSemester2FP {

    /**
     * @param args the command line arguments
     */
    public static void main(String[] args) {
        java.awt.EventQueue.invokeLater(() -> new MainForm().setVisible(true));
    }
    
}
