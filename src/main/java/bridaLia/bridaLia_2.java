/*
 * Runs a two-player board game in a Swing panel: it builds the window and menu bar, holds the
 * board, the Gold and Purple empires and their two keeps, and turns mouse events into moves.
 * Hovering over a piece of the side to move highlights its move and strike squares. A click
 * selects that piece, a click on a highlighted square picks the target, and a click on the mover's
 * standard above its keep commits the move through makeMove. The handlers share state through
 * moveInitiated, moveCompleted and turnCompleted, and the next mouseMoved after a commit flips
 * Orientation to the other side. paint draws both keeps and then the board.
 */
package bridaLia;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Desktop;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.net.URI;
import java.net.URL;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;

public class bridaLia_2 extends JPanel implements ActionListener, MouseListener, MouseMotionListener {

	protected final static boolean PRODUCTION = true;
	/**
	 * These colour tables are indexed by empire number (0 none, 1 Gold, 2 Purple), and the getters
	 * below fall back to index 0 past the end.
	 */
	protected final static Color[] empireColor = { Color.white, new Color(200, 170, 213), new Color(246, 235, 20) };
	protected final static Color[] keepColor = { Color.black, new Color(234, 194, 0), new Color(184, 0, 239) };
	protected final static Color[] boardColor = { Color.black, (new Color(200, 170, 213)), new Color(246, 235, 20) };
	/**
	 * Indexed by the OVERSQUARE through CAPTURESQUARE constants, so index 3 colours move squares
	 * and index 4 colours strike squares.
	 */
	protected final static Color[] actionColor = { Color.magenta, new Color(6, 149, 250), new Color(88, 85, 219),
			new Color(0, 255, 0), Color.red };

	/**
	 * Orientation always holds one of these names. flipOrientation and playerUp compare them by
	 * value.
	 */
	protected final static String[] empireName = { "none", "Gold", "Purple" };
	/**
	 * The row each empire must reach for reviveWaters and promoteWarrior, indexed by empire
	 * number: Gold aims at row 14 and Purple at row 1.
	 */
	protected final static int[] empireObjective = { 0, 14, 1 };

	protected final static int GOLDEMPIRE = 1;
	protected final static int PURPLEEMPIRE = 2;
	protected final static int UNAFFECTED = -1;
	protected final static int OVERSQUARE = 0;
	protected final static int SELECTEDSQUARE = 1;
	protected final static int TARGETSQUARE = 2;
	protected final static int MOVESQUARE = 3;
	protected final static int CAPTURESQUARE = 4;
	protected final static Color GOLD = new Color(233, 194, 57);
	protected final static Color DARKGOLD = new Color(246, 235, 20);
	protected final static Color PURPLE = new Color(160, 18, 195);
	protected final static Color DARKPURPLE = new Color(200, 170, 213);

	protected final static Dimension BOARDSQUARE = new Dimension(32, 32);
	protected final static BorderLayout BORDERNONE = new BorderLayout(0, 0);
	protected final static int SQUARESIZE = 30;
	protected final static int BOARDSIZE = 14;
	protected final static int PRISONWIDTH = 50;
	protected final static int MAXDOMINATED = 104;
	/**
	 * Supplies every menu label, the window title and version, the keep banner and the help web
	 * address.
	 */
	protected ResourceBundle resBundle = ResourceBundle.getBundle("bridaLia", Locale.getDefault());

	/**
	 * Static and set by createAndShowGUI before the panel is constructed; createMenus calls
	 * setJMenuBar on it during construction, so the frame must exist first.
	 */
	public static JFrame mainFrame;
	protected JTextArea textArea1;
	JPanel mainPanel;
	protected gameBoard GameBoard;
	protected Toolkit impToolkit = Toolkit.getDefaultToolkit();
	protected Image impImage, impImage2, _image, _image2;
	protected BufferedImage bufImage;
	protected MediaTracker mediaTracker;
	protected empire[] Empire = new empire[3];
	protected prison[] Prison = new prison[3];
	protected String Orientation = empireName[GOLDEMPIRE];
	protected gameSquare lastOver = null;
	protected gameSquare lastSelected = null;
	protected gameSquare selectedSquare = null;
	protected gameSquare targetSquare = null;
	protected gameSquare dominatedSquares[] = new gameSquare[MAXDOMINATED];
	protected int[] squareAction = new int[MAXDOMINATED];

	protected character overCharacter = null;
	protected character selectedCharacter = null;
	/**
	 * The first two hold the squares highlighted by the last showActogram; allAvailableSquares is
	 * their concatenation, taken when a piece is selected, and is the list of legal targets.
	 */
	protected gameSquare[] lastMoveSquares = null, lastCaptureSquares = null, allAvailableSquares = null;

	gameSquare fromSquare = null;
	gameSquare toSquare = null;

	/**
	 * The click state: initiated once an own piece is selected, completed once a target is chosen,
	 * and turnCompleted after the commit until the next mouse move flips the side.
	 */
	boolean moveInitiated = false;
	boolean moveCompleted = false;
	boolean moveSubmitted = false;
	boolean turnCompleted = false; // part of move
	String moveLog = "";
	protected boolean gameOver = false;
	protected int winner = 0;

	protected static final JMenuBar mainMenuBar = new JMenuBar();

	protected JMenu fileMenu;
	protected JMenuItem miNew, miOpen, miClose;
	protected JMenuItem miSave, miSaveAs;
	protected JMenu editMenu;
	protected JMenuItem miUndo, miFlip;
	protected JMenu optionsMenu;
	protected JMenu optionLevel, optionRules;
	protected JCheckBoxMenuItem miNovice, miAdvanced, miClubhouse, miTournament;
	protected JMenu helpMenu;
	protected JMenuItem miPlaying, miRules, miInternet, miAbout;

	public boolean getProduction() {
		return PRODUCTION;
	}

	public empire getEmpire(int eIndex) {
		// Only slots 1 and 2 are filled by newGame, so index 0 returns null.
		return Empire[eIndex];
	}

	public Color getEmpireColor(int eIndex) {
		// Only the upper bound is checked, so a negative index throws
		// ArrayIndexOutOfBoundsException.
		if (eIndex >= empireColor.length) {
			return empireColor[0];
		} else {
			return empireColor[eIndex];
		}
	}

	public Color getBoardColor(int eIndex) {
		if (eIndex >= boardColor.length) {
			return boardColor[0];
		} else {
			return boardColor[eIndex];
		}
	}

	public Color getKeepColor(int eIndex) {
		if (eIndex >= keepColor.length) {
			return keepColor[0];
		} else {
			return keepColor[eIndex];
		}
	}

	public String getEmpireName(int eIndex) {
		if (eIndex >= empireName.length) {
			return empireName[0];
		} else {
			return empireName[eIndex];
		}
	}

	public int getLeft() {
		return 0;
	}

	public int getRight() {
		// Before layout the width is 0, so the fallback 640 matches the preferred width set in the
		// constructor.
		if (getWidth() <= 0) {
			return 640;
		} else {
			return getWidth();
		}
	}

	public int getTop() {
		return 0;
	}

	public int getBottom() {
		if (getHeight() <= 0) {
			return 450;
		} else {
			return getHeight();
		}
	}

	public int getAdjustedLeft() {
		// The drawing area between the keeps; for a panel 640 wide, left is 52 and right is 586.
		return getLeft() + PRISONWIDTH + 2;
	}

	public int getAdjustedRight() {
		return getRight() - PRISONWIDTH - 4;
	}

	public int getAdjustedTop() {
		return getTop() + 2;
	}

	public int getAdjustedBottom() {
		return getBottom() - 2;
	}

	public int getPrisonWidth() {
		return PRISONWIDTH;
	}

	public String getOrientation() {
		return Orientation;
	}

	/**
	 * Toggles between the two names; any other value becomes Gold.
	 */
	public void flipOrientation() {
		// Compared by value, so a name equal to Gold but built elsewhere still flips to Purple.
		if (empireName[GOLDEMPIRE].equals(Orientation)) {
			Orientation = empireName[PURPLEEMPIRE];
		} else {
			Orientation = empireName[GOLDEMPIRE];
		}
	}

	private void capture() {
		// Requires targetSquare to be occupied and selectedSquare and selectedCharacter to be set;
		// makeMove calls this only in that state.
		character capturedCharacter = targetSquare.getCharacter();
		// Losing an Emperor ends the game unless the loser (3 - playerUp maps 1 to 2 and 2 to 1)
		// can promote a replacement.
		if (capturedCharacter.getRank() == character.EMPEROR) {
			if (!succeed(3 - playerUp())) {
				gameOver = true;
				winner = playerUp();
				mainFrame.setTitle("Victory is Achieved");
			}
		}
		// The target's piece is marked captured before it is removed from its square.
		targetSquare.getCharacter().capture();
		targetSquare.removeCharacter();
		// If either piece is a Waters, the attacker is captured too and the target is left empty.
		if (capturedCharacter.getRank() != character.WATERS && selectedSquare.getCharacter().getRank() != character.WATERS) {
			targetSquare.setCharacter(selectedCharacter);
			selectedCharacter.setPosition(targetSquare.getRow(), targetSquare.getCol());
		} else {
			selectedSquare.getCharacter().capture();
		}
	}

	/**
	 * False when the empire returns no Prince or the promotion fails.
	 */
	private boolean succeed(int eIndex) {
		boolean bSucceed = false;
		// If this empire has no Prince, the method returns false and capture ends the game.
		character c = Empire[eIndex].getCharacter(character.PRINCE, true, false);
		if (c != null) {
			bSucceed = c.promote(character.EMPEROR);
		}
		return bSucceed;
	}

	/**
	 * True only when a Princess arrives on the mover's objective row from a different row.
	 */
	private boolean reviveWaters() {
		boolean bRevive = false;
		character currentCharacter = targetSquare.getCharacter();
		// playerUp is read while Orientation still names the mover, because the flip waits for the
		// next mouseMoved.
		if (currentCharacter != null && currentCharacter.getRank() == character.PRINCESS
				&& targetSquare.getRow() == empireObjective[playerUp()]
				&& selectedSquare.getRow() != empireObjective[playerUp()]) {
			System.out.println("Reviving Waters.");
			new Dialog(mainFrame, "Reviving Waters", true);
			bRevive = true;
		}
		return bRevive;
	}

	/**
	 * Same arrival test as reviveWaters, for a Warrior.
	 */
	private boolean promoteWarrior() {
		boolean bPromote = false;
		character currentCharacter = targetSquare.getCharacter();
		if (currentCharacter != null && currentCharacter.getRank() == character.WARRIOR
				&& targetSquare.getRow() == empireObjective[playerUp()]
				&& selectedSquare.getRow() != empireObjective[playerUp()]) {
			System.out.println("Promoting Warrior.");
			bPromote = true;
		}
		return bPromote;
	}

	private void makeMove() {
		// If nothing was recorded at selection, the piece is taken from selectedSquare.
		if (selectedCharacter == null) {
			selectedCharacter = selectedSquare.getCharacter();
		}
		// An occupied target means a capture, since only squares from the move and strike lists
		// can become targets.
		if (targetSquare.isOccupied()) {
			capture();
		} else {
			targetSquare.setCharacter(selectedCharacter);
			selectedCharacter.setPosition(targetSquare.getRow(), targetSquare.getCol());
		}
		// Done after the target is filled, so the piece leaves its old square only once it has a
		// new one or has been captured.
		selectedSquare.removeCharacter();
		// Checked again because capture may leave the target empty when a Waters is involved.
		if (targetSquare.isOccupied()) {
			if (!targetSquare.getCharacter().isCaptured()) {
				// warriorMoved is called only for a piece that survives on the target.
				targetSquare.getCharacter().warriorMoved();
			}
			this.reviveWaters();
			this.promoteWarrior();
		}
	}

	/**
	 * Returns 0 when Orientation is not one of the empireName entries.
	 */
	public int playerUp() {
		// For example, Orientation "Purple" matches index 2 and returns 2.
		int i = 0;
		for (int j = 0; j < empireName.length; j++) {
			if (empireName[j].equals(Orientation)) {
				i = j;
				break;
			}
		}
		return i;
	}

	public MediaTracker getMediaTracker() {
		return mediaTracker;
	}

	public gameBoard getGameBoard() {
		return GameBoard;
	}

	private gameSquare[] tagAllAvailable(gameSquare[] from1, gameSquare[] from2) {
		// Both arrays must be non-null; lengths of 3 and 2 give a result of 5, moves first and
		// then strikes, nulls included.
		gameSquare[] all = new gameSquare[from1.length + from2.length];
		for (int i = 0; i < from1.length; i++) {
			all[i] = from1[i];
		}
		for (int i = 0; i < from2.length; i++) {
			all[from1.length + i] = from2[i];
		}
		return all;
	}

	private boolean isDominatedSquare(gameSquare g) {
		boolean bDominanted = false;
		if (g != null) {
			// Matches by reference, skipping null entries; a null argument gives false.
			for (int i = 0; i < allAvailableSquares.length; i++) {
				if (allAvailableSquares[i] != null) {
					if (allAvailableSquares[i] == g) {
						return true;
					}
				}
			}
		}
		return bDominanted;
	}

	public void clearActogram() {
		// Both arrays may hold nulls or be null themselves; each listed square has its colour
		// reset.
		if (lastMoveSquares != null) {
			for (int i = 0; i < lastMoveSquares.length; i++) {
				if (lastMoveSquares[i] != null) {
					lastMoveSquares[i].resetColor();
				}
			}
		}
		if (lastCaptureSquares != null) {
			for (int i = 0; i < lastCaptureSquares.length; i++) {
				if (lastCaptureSquares[i] != null) {
					lastCaptureSquares[i].resetColor();
				}
			}
		}
	}

	public void showActogram(gameSquare current) {
		// The previous highlights are cleared first, so only one piece's squares are shown at a
		// time.
		clearActogram();
		if (current.isOccupied()) {
			gameSquare[] moveSquares = current.getCharacter().movePoints();
			GameBoard.highlight(moveSquares, actionColor[MOVESQUARE]);
			// Kept so clearActogram can undo these colours and mouseClicked can build the target
			// list from them.
			lastMoveSquares = moveSquares;

			gameSquare[] captureSquares = current.getCharacter().strikePoints();
			GameBoard.highlight(captureSquares, actionColor[CAPTURESQUARE]);
			lastCaptureSquares = captureSquares;
		}
		this.repaint();
	}

	private static void createAndShowGUI() {
		// Create and set up the window
		URL iconURL = bridaLia_2.class.getResource("/chars/ic.gif");
		Image smallImage = Toolkit.getDefaultToolkit().getImage(iconURL);
		JFrame.setDefaultLookAndFeelDecorated(true);

		// The frame title joins the bundle's GameTitle and GameVersion with a space, and the same
		// title is rebuilt in actionPerformed.
		mainFrame = new JFrame(new StringBuffer().append(ResourceBundle.getBundle("bridaLia").getString("GameTitle"))
				.append(" ").append(ResourceBundle.getBundle("bridaLia").getString("GameVersion")).toString());
		mainFrame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);

		// Add content to the window.
		bridaLia_2 newContentPane = new bridaLia_2();
		newContentPane.setOpaque(true);
		mainFrame.setContentPane(newContentPane);

		// Display the window.
		mainFrame.pack();
		mainFrame.setVisible(true);
		mainFrame.setIconImage(smallImage);
	}

	public bridaLia_2() {
		// Runs first, because it needs the static mainFrame that createAndShowGUI set.
		this.createMenus();
		this.setPreferredSize(new Dimension(640, 540));
		mediaTracker = new MediaTracker(this);

		// Must come before the keeps are built, because the prison constructor reads each empire's
		// MediaTracker.
		this.newGame();
		// Only indexes 1 and 2 are built; paint and mouseClicked use only those.
		for (int i = 1; i < 3; i++) {
			Prison[i] = new prison(this, i, ResourceBundle.getBundle("bridaLia").getString("PrisonName"));
		}
		this.addMouseListener(this);
		this.addMouseMotionListener(this);
	}

	/**
	 * Sets up the opening position, Gold to move, with nothing selected and the keeps empty.
	 */
	public void newGame() {
		// A new game replaces the board and both empires, so earlier square and piece references
		// go stale; the selection fields below are cleared for that reason.
		GameBoard = new gameBoard(BOARDSIZE, this);
		Empire[GOLDEMPIRE] = new empire(GOLDEMPIRE, this);
		Empire[PURPLEEMPIRE] = new empire(PURPLEEMPIRE, this);
		Orientation = empireName[GOLDEMPIRE];
		lastOver = null;
		lastSelected = null;
		selectedSquare = null;
		selectedCharacter = null;
		targetSquare = null;
		moveInitiated = false;
		moveCompleted = false;
		turnCompleted = false;
		gameOver = false;
		winner = 0;
	}

	public void paint(Graphics g) {
		// The keeps are painted before the board, so the board draws over any overlap.
		Graphics2D g2 = (Graphics2D) g;

		super.paint(g2);
		for (int i = 1; i < 3; i++) {
			Prison[i].paint(g2);
		}
		GameBoard.paint(g2);
	}

	public void createMenus() {
		createFileMenu();
		createOptionsMenu();
		createHelpMenu();
		mainFrame.setJMenuBar(mainMenuBar);
	}

	public void createFileMenu() {
		fileMenu = new JMenu(resBundle.getString("fileMenu"));
		fileMenu.setMnemonic('f');
		miNew = new JMenuItem(resBundle.getString("newGame"));
		// The platform's menu shortcut key plus N starts a new game.
		miNew.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_N, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()
		));
		fileMenu.add(miNew).setEnabled(true);
		miNew.addActionListener(this);
		mainMenuBar.add(fileMenu);
	}

	public void createEditMenu() {
	}

	public void createOptionsMenu() {
		optionsMenu = new JMenu(resBundle.getString("optionsMenu"));
		optionsMenu.setMnemonic('o');
		optionLevel = new JMenu(resBundle.getString("optionLevel"));
		optionLevel.setMnemonic('l');
		optionRules = new JMenu(resBundle.getString("optionRules"));
		optionRules.setMnemonic('r');
		optionsMenu.add(optionLevel);
		optionsMenu.add(optionRules);

		miNovice = new JCheckBoxMenuItem(resBundle.getString("menuNovice"));
		miAdvanced = new JCheckBoxMenuItem(resBundle.getString("menuAdvanced"));
		miClubhouse = new JCheckBoxMenuItem(resBundle.getString("menuClubhouse"));
		miTournament = new JCheckBoxMenuItem(resBundle.getString("menuTournament"));

		// Novice and Clubhouse start checked; no listener is added to any option item here.
		miNovice.setSelected(true);
		miClubhouse.setSelected(true);

		optionLevel.add(miNovice);
		optionLevel.add(miAdvanced);
		optionRules.add(miClubhouse);
		optionRules.add(miTournament);
		mainMenuBar.add(optionsMenu);
	}

	public void createHelpMenu() {
		helpMenu = new JMenu(resBundle.getString("helpMenu"));
		helpMenu.setMnemonic('h');

		miInternet = new JMenuItem(resBundle.getString("toInternet"));
		miInternet.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F12, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()
		));
		helpMenu.add(miInternet).setEnabled(true);
		miInternet.addActionListener(this);

		miAbout = new JMenuItem(resBundle.getString("About"));
		miAbout.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_A, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()
		));
		helpMenu.add(miAbout).setEnabled(true);
		miAbout.addActionListener(this);

		mainMenuBar.add(helpMenu);
	}

	/**
	 * The GUI is built on the event-dispatch thread.
	 */
	public static void main(String[] args) {
		// Schedule a job for the event-dispatching thread:
		// creating and showing this application's GUI.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				createAndShowGUI();
			}
		});
	}

	public void actionPerformed(ActionEvent ae) {
		String title = new StringBuffer().append(resBundle.getString("GameTitle")).append(" ")
				.append(resBundle.getString("GameVersion")).toString();
		// Menu items are told apart by identity, comparing the event source with the stored item.
		if (ae.getSource() == miNew) {
			this.newGame();
			mainFrame.setTitle(title);
			this.repaint();
		} else if (ae.getSource() == miAbout) {
			JOptionPane.showMessageDialog(mainFrame, title);
		} else if (ae.getSource() == miInternet) {
			try {
				// The address comes from the bundle; an IOException is printed and the game goes
				// on.
				Desktop.getDesktop().browse(URI.create(resBundle.getString("internetAddress")));
			} catch (IOException ioe) {
				System.err.println(ioe);
			}
		}
	}

	/**
	 * Clicks drive three states: selecting an own piece, choosing a target, and committing by
	 * clicking the standard outside the board.
	 */
	public void mouseClicked(MouseEvent me) {
		Dimension dLocation = new Dimension(me.getX(), me.getY());
		gameSquare g = GameBoard.inGameSquare(dLocation);
		if (g != null && !gameOver) {
			if (!moveInitiated) {
				// lastSelected follows any clicked square, even one the mover does not own.
				if (lastSelected != g) {
					if (lastSelected != null) {
						lastSelected.resetColor();
					}
					lastSelected = g;
				}
				// Requires lastMoveSquares and lastCaptureSquares to be set by an earlier hover
				// over this piece, because tagAllAvailable reads both.
				if (g.isEmpire(Orientation)) {
					moveInitiated = true;
					g.changeColor(actionColor[SELECTEDSQUARE]);
					selectedSquare = g;
					selectedCharacter = g.getCharacter();
					System.out.println(new StringBuffer().append("Character selected is ").append(selectedCharacter.getName())
							.append(":").append(g.getSquareName(Orientation)).append(" - ").toString());
					allAvailableSquares = this.tagAllAvailable(lastMoveSquares, lastCaptureSquares);
				}
			} else if (!moveCompleted) { // drop on iff target is in
											// availableSquare list or
											// selected character
				if (g == lastSelected) {
					moveInitiated = false;
					lastSelected = null;
					selectedSquare = null;
					selectedCharacter = null;
					mouseMoved(me);
				} else {
					// Only a square in the target list becomes the target; any other click leaves
					// the state unchanged.
					for (int i = 0; i < allAvailableSquares.length; i++) {
						if (g == allAvailableSquares[i]) {
							this.clearActogram();
							g.changeColor(actionColor[TARGETSQUARE]);
							targetSquare = g;
							moveCompleted = true;
						}
					}
				}
			} else {
				// Once a target is chosen, only a click on the selected square undoes both
				// choices.
				if (g == lastSelected) {
					moveInitiated = false;
					moveCompleted = false;
					lastSelected = null;
					selectedSquare = null;
					selectedCharacter = null;
					targetSquare = null;
					// restore default status
					mouseMoved(me);
				}
			}
		} else if (moveInitiated && moveCompleted) { // click outside the board
			// The square fields are still needed to reset colours, so they are cleared only after
			// makeMove.
			if (Prison[playerUp()].inStandard(dLocation)) { // clicking the active standard commits the move
				this.makeMove();
				clearActogram();
				selectedSquare.resetColor();
				targetSquare.resetColor();
				moveInitiated = false;
				moveCompleted = false;
				lastSelected = null;
				selectedSquare = null;
				selectedCharacter = null;
				targetSquare = null;
				// The side is not flipped here; mouseMoved flips it on the next mouse motion.
				turnCompleted = true;
			}
		}
		this.repaint();

	} // mouseClicked

	public void mouseEntered(MouseEvent me) {
	} // mouseEntered

	public void mouseExited(MouseEvent me) {
	} // mouse Exited

	public void mousePressed(MouseEvent me) {
	} // mousePressed

	public void mouseReleased(MouseEvent me) {
		this.repaint();
	} // mouse Released

	public void mouseDragged(MouseEvent me) {
	} // mouseDragged

	@Override
	public void mouseMoved(MouseEvent me) {
		// The deferred flip happens before the hover check, so the highlights switch to the new
		// mover.
		if (turnCompleted) {
			turnCompleted = false;
			this.flipOrientation();
		}
		Dimension dLocation = new Dimension(me.getX(), me.getY());
		gameSquare g = GameBoard.inGameSquare(dLocation);
		if (g != null) {
			if (!moveInitiated) {
				// mouseOver
				if (lastOver != g) {
					// Leaving a square resets its colour and clears the previous piece's
					// highlights.
					if (lastOver != null) {
						lastOver.resetColor();
						this.clearActogram();
					}
					lastOver = g;
				}
				// Only the mover's pieces get the hover colour and the move and strike highlights.
				if (g.isEmpire(Orientation)) {
					g.changeColor(actionColor[OVERSQUARE]);
					overCharacter = g.getCharacter();
					showActogram(g);
				}
			} else if (!moveCompleted) {
			}
		}
		this.repaint();
	} // mouseMoved
}
