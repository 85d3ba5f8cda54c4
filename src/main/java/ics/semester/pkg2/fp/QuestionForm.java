/*
 * Runs one player's turn by showing each question in order on four answer buttons and counting
 * right answers, which go to MainForm when the turn ends. The turn ends in one of two ways.
 * Answering the last question interrupts the TimerThread and ends the turn at once. Otherwise the
 * countdown runs out and the timer calls timeUp. The timer calls updateTimer and timeUp from its
 * own thread, and both pass their work to the event dispatch thread.
 */
package ics.semester.pkg2.fp;

import java.awt.EventQueue;
import java.awt.Font;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;

/**
 * One player's turn: the questions are asked in order against a one-minute TimerThread, and the
 * score goes to MainForm when the last question is answered or the time is up.
 */
public class QuestionForm extends javax.swing.JFrame {

    /** Each row is a question and its four choices; ANSWERS holds the index of the right one. */
    static final String[][] QUESTIONS = {
        {"What is 7 x 8?", "54", "56", "64", "48"},
        {"Which planet is closest to the Sun?", "Venus", "Earth", "Mercury", "Mars"},
        {"How many sides has a hexagon?", "6", "5", "8", "7"},
        {"What is the chemical symbol for gold?", "Ag", "Go", "Gd", "Au"},
        {"Which is a primitive type in Java?", "String", "int", "Integer", "Object"}
    };
    /**
     * ANSWERS[i] counts from 0 among the choices, which sit in columns 1 to 4 of QUESTIONS[i]; for
     * the first question, 1 selects column 2, "56", on the second button. Both arrays need the
     * same length, because answerActionPerformed indexes them with the same question number.
     */
    static final int[] ANSWERS = {1, 2, 0, 3, 1};

    private final MainForm mainForm;
    private final TimerThread timer;
    /**
     * Index of the question on screen, from 0; it reaches QUESTIONS.length only after the last one
     * is answered.
     */
    private int question;
    /**
     * Number of right answers so far, from 0 to QUESTIONS.length.
     */
    private int score;
    private JButton answer1;
    private JButton answer2;
    private JButton answer3;
    private JButton answer4;
    private JLabel nameLabel;
    private JLabel questionLabel;
    private JLabel timerLabel;

    public QuestionForm(MainForm mf, String player) {
        // Components are built first because the lines below set text on labels and buttons that
        // initComponents creates.
        initComponents();
        mainForm = mf;
        nameLabel.setText(player);
        timer = new TimerThread(this);
        // 60 matches the label's starting text of 01:00.
        timer.setTime(60);
        showQuestion();
    }

    private void initComponents() {

        nameLabel = new JLabel();
        timerLabel = new JLabel();
        questionLabel = new JLabel();
        answer1 = new JButton();
        answer2 = new JButton();
        answer3 = new JButton();
        answer4 = new JButton();

        setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        setTitle("Question");
        setResizable(false);

        nameLabel.setFont(new Font("BM Dohyeon", Font.BOLD, 24));
        timerLabel.setFont(new Font("BM Dohyeon", Font.BOLD, 24));
        questionLabel.setFont(new Font("BM Dohyeon", Font.PLAIN, 18));
        nameLabel.setText("Player");
        timerLabel.setText("01:00");
        questionLabel.setText("Question");
        answer1.setText("Answer");
        answer2.setText("Answer");
        answer3.setText("Answer");
        answer4.setText("Answer");

        // Each button passes its 0-based position, which answerActionPerformed compares with
        // ANSWERS.
        answer1.addActionListener(evt -> answerActionPerformed(0));
        answer2.addActionListener(evt -> answerActionPerformed(1));
        answer3.addActionListener(evt -> answerActionPerformed(2));
        answer4.addActionListener(evt -> answerActionPerformed(3));

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setAutoCreateGaps(true);
        layout.setAutoCreateContainerGaps(true);
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                        .addComponent(nameLabel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(timerLabel))
                .addComponent(questionLabel, GroupLayout.PREFERRED_SIZE, 400, GroupLayout.PREFERRED_SIZE)
                .addComponent(answer1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(answer2, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(answer3, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(answer4, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                );
        layout.setVerticalGroup(
                layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                        .addComponent(nameLabel)
                        .addComponent(timerLabel))
                .addComponent(questionLabel)
                .addComponent(answer1)
                .addComponent(answer2)
                .addComponent(answer3)
                .addComponent(answer4)
                );

        pack();
        setLocationRelativeTo(null);
    }

    /**
     * Shows the form and starts the countdown.
     */
    public void start() {
        setVisible(true);
        // The countdown begins here and not in the constructor, so building the form alone starts
        // no time.
        timer.start();
    }

    private void showQuestion() {
        questionLabel.setText(QUESTIONS[question][0]);
        answer1.setText(QUESTIONS[question][1]);
        answer2.setText(QUESTIONS[question][2]);
        answer3.setText(QUESTIONS[question][3]);
        answer4.setText(QUESTIONS[question][4]);
    }

    private void answerActionPerformed(int choice) {
        // A wrong choice still moves on to the next question; only the score differs.
        if (choice == ANSWERS[question]) {
            score++;
        }
        question++;
        if (question < QUESTIONS.length) {
            showQuestion();
        } else {
            // An interrupted timer stops without calling timeUp.
            timer.interrupt();
            endTurn();
        }
    }

    /** Called from the timer's thread. */
    public void updateTimer(String time) {
        // Swing components are updated on the event dispatch thread, so the text change is queued
        // there instead of being made on the timer's thread.
        EventQueue.invokeLater(() -> timerLabel.setText(time));
    }

    /** Called from the timer's thread when the countdown ends. */
    public void timeUp() {
        // endTurn disposes the form and calls into MainForm, which opens the next window, so it is
        // queued onto the event dispatch thread.
        EventQueue.invokeLater(this::endTurn);
    }

    private void endTurn() {
        // This form closes before MainForm opens the next turn's form or the podium.
        dispose();
        mainForm.turnEnded(score);
    }
}
