/*
 * Builds a fixed-size window with a podium title above three image columns, one per place, each
 * with a text label over it. initComponents creates and lays out every label, and the three
 * setters fill in the place texts any time after construction. The public constructor keeps a
 * MainForm reference. The no-argument constructor, used only by main, leaves that reference null.
 * The class's own main applies Nimbus when it is available and shows an empty podium.
 */
package ics.semester.pkg2.fp;

import java.awt.Color;
import java.awt.EventQueue;
import java.awt.Font;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.LayoutStyle;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;

public class PodiumForm extends javax.swing.JFrame {

    /**
     * Set only by the public constructor; null when the form is created through main.
     */
    private MainForm mainForm;
    private JLabel firstplaceImage;
    private JLabel firstplaceLabel;
    private JLabel jLabel1;
    private JLabel secondplaceImage;
    private JLabel secondplaceLabel;
    private JLabel thirdplaceImage;
    private JLabel thirdplaceLabel;
    
    public PodiumForm(MainForm mf) {
        initComponents();
        mainForm = mf;
    }
    
    /**
     * Used by main to show the form on its own, without a MainForm.
     */
    private PodiumForm() {
        initComponents();
    }
    @SuppressWarnings("unchecked")
    private void initComponents() {

        jLabel1 = new JLabel();
        thirdplaceImage = new JLabel();
        secondplaceImage = new JLabel();
        firstplaceImage = new JLabel();
        secondplaceLabel = new JLabel();
        firstplaceLabel = new JLabel();
        thirdplaceLabel = new JLabel();
        // Closing this window ends the whole program, not just the podium, so any open MainForm
        // closes with it.
        setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        setTitle("Podium");
        setBackground(new Color(254, 252, 243));
        setResizable(false);

        // An uninstalled font name falls back to a default family.
        jLabel1.setFont(new Font("BM Dohyeon", Font.BOLD, 36));
        jLabel1.setText("PODIUM");

        // Icons load from this class's package on the classpath; a missing file makes getResource
        // return null and the ImageIcon constructor throw, so the form is never built.
        thirdplaceImage.setIcon(new ImageIcon(getClass().getResource("/ics/semester/pkg2/fp/images.png")));
        thirdplaceImage.setText("jLabel2");

        secondplaceImage.setIcon(new ImageIcon(getClass().getResource("/ics/semester/pkg2/fp/eacdcd-og.png")));
        secondplaceImage.setText("jLabel2");

        firstplaceImage.setBackground(new Color(219, 163, 154));
        firstplaceImage.setIcon(new ImageIcon(getClass().getResource("/ics/semester/pkg2/fp/dba39a.png")));
        firstplaceImage.setText("jLabel2");

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // Horizontally the title is pinned 175 px from the right edge. The row holds second place
        // at the left, first in the middle and third at the right, and only the 18 px gap before
        // first place can stretch, so extra width goes there.
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                        .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(jLabel1)
                        .addGap(175, 175, 175))
                .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                                .addGroup(layout.createSequentialGroup()
                                        .addGap(62, 62, 62)
                                        .addComponent(secondplaceImage, GroupLayout.PREFERRED_SIZE, 102, GroupLayout.PREFERRED_SIZE))
                                .addGroup(layout.createSequentialGroup()
                                        .addGap(71, 71, 71)
                                        .addComponent(secondplaceLabel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))
                        .addGap(18, 18, Short.MAX_VALUE)
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                .addComponent(firstplaceImage, GroupLayout.Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, 108, GroupLayout.PREFERRED_SIZE)
                                .addComponent(firstplaceLabel, GroupLayout.Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, 95, GroupLayout.PREFERRED_SIZE))
                        .addGap(20, 20, 20)
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                                .addComponent(thirdplaceImage, GroupLayout.PREFERRED_SIZE, 108, GroupLayout.PREFERRED_SIZE)
                                .addComponent(thirdplaceLabel, GroupLayout.PREFERRED_SIZE, 95, GroupLayout.PREFERRED_SIZE))
                        .addGap(69, 69, 69))
                );
        // The three image columns are bottom-aligned, so with heights 227, 178 and 137 the second
        // column's top is 49 px below the first's and the third's is a further 41 px lower, giving
        // the stepped podium. Each place label is fixed at 11 px high and sits just above its own
        // image.
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                        .addGap(19, 19, 19)
                        .addComponent(jLabel1)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 42, Short.MAX_VALUE)
                        .addComponent(firstplaceLabel, GroupLayout.PREFERRED_SIZE, 11, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                .addComponent(firstplaceImage, GroupLayout.Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, 227, GroupLayout.PREFERRED_SIZE)
                                .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                                        .addComponent(secondplaceLabel, GroupLayout.PREFERRED_SIZE, 11, GroupLayout.PREFERRED_SIZE)
                                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                                        .addComponent(secondplaceImage, GroupLayout.PREFERRED_SIZE, 178, GroupLayout.PREFERRED_SIZE))
                                .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                                        .addComponent(thirdplaceLabel, GroupLayout.PREFERRED_SIZE, 11, GroupLayout.PREFERRED_SIZE)
                                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                                        .addComponent(thirdplaceImage, GroupLayout.PREFERRED_SIZE, 137, GroupLayout.PREFERRED_SIZE)))
                )
                );

        // pack sizes the frame from the preferred sizes, which setLocationRelativeTo then needs to
        // center the window on screen.
        pack();
        setLocationRelativeTo(null);
    }
    
    /**
     * Each setter only replaces a label's text; nothing repacks afterwards, so the layout sizes
     * from pack stay as they are.
     */
    public void setfirstPlace(String firstplace) {
    firstplaceLabel.setText(firstplace);  
    }
    
    public void setsecondPlace(String secondplace) {
    secondplaceLabel.setText(secondplace);
    }
    
    public void setthirdPlace(String thirdplace) {
    thirdplaceLabel.setText(thirdplace);
    }
    
    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        /* If Nimbus is not available, stay with the default look and feel. */
        try {
            // Takes the first installed look and feel named Nimbus; it has to be set before the
            // form is built so the new components use it.
            for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            // Every failure is only logged, and the form is still shown with the default look and
            // feel.
            Logger.getLogger(PodiumForm.class.getName()).log(Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            Logger.getLogger(PodiumForm.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            Logger.getLogger(PodiumForm.class.getName()).log(Level.SEVERE, null, ex);
        } catch (UnsupportedLookAndFeelException ex) {
            Logger.getLogger(PodiumForm.class.getName()).log(Level.SEVERE, null, ex);
        }

        /* Create and display the form */
        EventQueue.invokeLater(new Runnable() {
            public void run() {
                // Runs on the event dispatch thread; this copy has blank place labels, since no
                // setter is ever called here.
                new PodiumForm().setVisible(true);
            }
        });
    }
    
}
