/*
 * Collects player names, runs their quiz turns one after another, then shows a podium. Names go
 * into the players model behind the list view, and scores gains one entry per finished turn, so
 * its size is the index of the next player. Start hides this window and calls nextTurn, which
 * opens a QuestionForm. That form reports back through turnEnded, which records the score and
 * calls nextTurn again. Once every player has a score, nextTurn ranks them and opens PodiumForm.
 */
package ics.semester.pkg2.fp;

import java.awt.Font;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import javax.swing.DefaultListModel;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

/**
 * Main window: players are added by name, then each, in the order added, plays one turn in a
 * QuestionForm; after the last turn the podium shows the three highest scorers.
 */
public class MainForm extends javax.swing.JFrame {

    private final DefaultListModel<String> players = new DefaultListModel<>();
    /**
     * Scores in turn order, parallel to players: entry i belongs to the player at index i, and
     * entries are only appended, in turnEnded.
     */
    private final List<Integer> scores = new ArrayList<>();
    private JButton addButton;
    private JLabel jLabel1;
    private JTextField nameField;
    private JList<String> playerList;
    private JScrollPane playerScroll;
    private JButton startButton;

    public MainForm() {
        initComponents();
    }

    private void initComponents() {

        jLabel1 = new JLabel();
        nameField = new JTextField();
        addButton = new JButton();
        playerScroll = new JScrollPane();
        // The list view is backed by the players model, so names added to the model appear in it
        // with no further call.
        playerList = new JList<>(players);
        startButton = new JButton();

        setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        setTitle("Quiz");
        setResizable(false);

        jLabel1.setFont(new Font("BM Dohyeon", Font.BOLD, 36));
        jLabel1.setText("QUIZ");

        addButton.setText("Add");
        addButton.addActionListener(evt -> addButtonActionPerformed());

        playerScroll.setViewportView(playerList);

        startButton.setText("Start");
        startButton.addActionListener(evt -> startButtonActionPerformed());

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setAutoCreateGaps(true);
        layout.setAutoCreateContainerGaps(true);
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.CENTER)
                .addComponent(jLabel1)
                .addGroup(layout.createSequentialGroup()
                        .addComponent(nameField, GroupLayout.PREFERRED_SIZE, 200, GroupLayout.PREFERRED_SIZE)
                        .addComponent(addButton))
                .addComponent(playerScroll, GroupLayout.PREFERRED_SIZE, 270, GroupLayout.PREFERRED_SIZE)
                .addComponent(startButton)
                );
        layout.setVerticalGroup(
                layout.createSequentialGroup()
                .addComponent(jLabel1)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                        .addComponent(nameField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(addButton))
                .addComponent(playerScroll, GroupLayout.PREFERRED_SIZE, 150, GroupLayout.PREFERRED_SIZE)
                .addComponent(startButton)
                );

        pack();
        setLocationRelativeTo(null);
    }

    private void addButtonActionPerformed() {
        // Surrounding spaces are trimmed and blank input is ignored; the same name can be added
        // twice and then counts as two players.
        String name = nameField.getText().trim();
        if (!name.isEmpty()) {
            players.addElement(name);
            nameField.setText("");
        }
    }

    private void startButtonActionPerformed() {
        // With no players there is no turn to open, so the window stays as it is.
        if (players.isEmpty()) {
            return;
        }
        setVisible(false);
        nextTurn();
    }

    /**
     * Takes the score of the turn that just ended and opens the next one; call it on the event
     * dispatch thread.
     */
    public void turnEnded(int score) {
        scores.add(score);
        nextTurn();
    }

    private void nextTurn() {
        // While some player has no score yet, scores.size() is that player's index; with three
        // players and scores [2, 4], the third player plays next.
        if (scores.size() < players.size()) {
            new QuestionForm(this, players.get(scores.size())).start();
            return;
        }
        // List.sort is stable, so equal scores keep the order of entry.
        List<Integer> ranking = new ArrayList<>();
        for (int i = 0; i < players.size(); i++) {
            ranking.add(i);
        }
        // Sorts player indices by score, highest first; scores [1, 3, 1, 2] give the ranking [1,
        // 3, 0, 2].
        ranking.sort(Comparator.comparing(scores::get, Comparator.reverseOrder()));
        // Places beyond the number of players stay empty strings, so with one player only first
        // place shows a name.
        String[] names = {"", "", ""};
        for (int i = 0; i < Math.min(names.length, ranking.size()); i++) {
            names[i] = players.get(ranking.get(i));
        }
        PodiumForm podium = new PodiumForm(this);
        podium.setfirstPlace(names[0]);
        podium.setsecondPlace(names[1]);
        podium.setthirdPlace(names[2]);
        podium.setVisible(true);
    }
}
