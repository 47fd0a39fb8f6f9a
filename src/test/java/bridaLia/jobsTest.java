/*
 * Drives whole games through the panel's own mouse handlers and checks each visible job of the
 * game: opening layout, hover highlights, select/target/commit, capture, succession, new game and
 * the about box. Each test builds a player, which paints the panel into an offscreen image so that
 * square positions are known, then sends synthetic pointer events. Results are read both from game
 * state and from pixels of that image. Turns pass only when the pointer moves after a commit, so
 * move() ends with a hover.
 */
package bridaLia;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Dimension;
import java.awt.Window;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JMenuBar;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.Test;

/** One test for each job of the game, played through the panel's own mouse handlers. */
public class jobsTest {
	/**
	 * Compared against 24-bit pixel values, since player.pixel() masks off the alpha byte.
	 */
	static final int GOLDPIECE = 0xe9c239, PURPLEPIECE = 0xa012c3, INACTIVE = 0x808080, COMMIT = 0x00ff00;

	static int rgb(int action) {
		// Masks alpha the same way so that palette colours compare equal to screen pixels.
		return bridaLia_2.actionColor[action].getRGB() & 0xffffff;
	}

	@Test
	public void startOpensTheWindowWithBoardKeepsAndMenus() throws Exception {
		bridaLia_2.main(null);
		// invokeAndWait with an empty task blocks until everything queued before it on the event
		// thread has run, so the frame that main built is complete before it is read.
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
			}
		});
		JFrame frame = bridaLia_2.mainFrame;
		assertEquals("bridaLia 2", frame.getTitle());
		JMenuBar bar = frame.getJMenuBar();
		assertEquals("File", bar.getMenu(0).getText());
		assertEquals("Options", bar.getMenu(1).getText());
		assertEquals("Help", bar.getMenu(2).getText());

		// Wraps the panel that main put in the frame, so the image it paints into takes that
		// panel's size.
		player p = new player((bridaLia_2) frame.getContentPane());
		gameBoard board = p.game.getGameBoard();
		assertEquals(14, board.getBoardSize());
		for (int row = 1; row <= 14; row++) {
			for (int col = 1; col <= 14; col++) {
				gameSquare g = p.square(row, col);
				assertEquals(row <= 2, g.isEmpire("Gold"));
				assertEquals(row >= 13, g.isEmpire("Purple"));
				// Gold holds rows 1-2 and Purple rows 13-14, and warriors fill rows 2 and 13 only.
				assertEquals(row == 2 || row == 13, g.isOccupied() && g.getCharacter().getRank() == character.WARRIOR);
			}
		}
		assertEquals(275, p.game.getEmpire(1).valueOf());
		assertEquals(275, p.game.getEmpire(2).valueOf());
		// The Gold keep is drawn 25 pixels in from the left edge, and Purple's keep mirrors it
		// from the right edge.
		assertEquals(bridaLia_2.keepColor[1].darker().getRGB() & 0xffffff, p.pixel(25, 300));
		assertEquals(bridaLia_2.keepColor[2].darker().getRGB() & 0xffffff, p.pixel(p.game.getRight() - 25, 300));
		// Point (10,10) lies inside Gold's standard; it shows Gold's piece colour while the other
		// standard is greyed.
		assertEquals(GOLDPIECE, p.pixel(10, 10));
		assertEquals(INACTIVE, p.pixel(p.game.getRight() - 40, 10));
		for (String side : bridaLia_2.empireName) {
			// getLocation must agree with the separate column and row lookups, as (x, y) in width
			// and height, for both orientations.
			assertEquals(board.getLocation(1, 1, side), new Dimension(board.getColLoc(1, side), board.getRowLoc(1, side)));
		}
	}

	@Test
	public void hoverShowsMoveAndStrikeSquares() {
		player p = new player();
		// Puts a Purple warrior diagonally in front of the Gold warrior at 2,5, so that hovering
		// shows one strike square beside three forward moves.
		p.relocate(13, 4, 3, 4);
		p.hover(2, 5);
		assertSame(p.square(2, 5), p.game.lastOver);
		assertArrayEquals(new gameSquare[] { p.square(3, 5), p.square(4, 5), p.square(5, 5) }, p.game.lastMoveSquares);
		assertArrayEquals(new gameSquare[] { p.square(3, 4) }, p.game.lastCaptureSquares);
		assertEquals(rgb(bridaLia_2.MOVESQUARE), p.color(4, 5));
		assertEquals(rgb(bridaLia_2.CAPTURESQUARE), p.color(3, 4));
		assertEquals(rgb(bridaLia_2.OVERSQUARE), p.color(2, 5));
	}

	@Test
	public void selectAndTargetShowTheCommitStandard() {
		player p = new player();
		// click() hovers first, so the square under the pointer is set before the click lands.
		p.click(2, 5);
		assertSame(p.square(2, 5), p.game.selectedSquare);
		assertEquals(rgb(bridaLia_2.SELECTEDSQUARE), p.color(2, 5));
		p.click(5, 5);
		assertSame(p.square(5, 5), p.game.targetSquare);
		assertEquals(rgb(bridaLia_2.TARGETSQUARE), p.color(5, 5));
		// Once a target is chosen, the mover's standard turns to the commit colour.
		assertEquals(COMMIT, p.pixel(10, 10));
	}

	@Test
	public void clickingTheSelectedPieceAgainCancels() {
		player p = new player();
		p.click(2, 5);
		p.click(2, 5);
		assertNull(p.game.selectedSquare);
		assertFalse(p.game.moveInitiated);
		p.click(2, 5);
		p.click(5, 5);
		// Clicking the selected piece while a target is set clears both, and the standard reverts
		// to Gold.
		p.click(2, 5);
		assertNull(p.game.selectedSquare);
		assertNull(p.game.targetSquare);
		assertFalse(p.game.moveCompleted);
		assertEquals(GOLDPIECE, p.pixel(10, 10));
	}

	@Test
	public void committingMovesThePieceAndTheNextPointerMoveTurnsTheBoard() {
		player p = new player();
		character warrior = p.square(2, 5).getCharacter();
		p.click(2, 5);
		p.click(5, 5);
		// Clicking Gold's standard commits the move.
		p.standard(1);
		assertSame(warrior, p.square(5, 5).getCharacter());
		assertFalse(p.square(2, 5).isOccupied());
		assertEquals("Gold", p.game.getOrientation());
		// Orientation stays Gold until the pointer moves; in Gold's view row 1 is drawn below row
		// 14.
		assertTrue(p.square(1, 1).getY() > p.square(14, 1).getY());
		p.hover(7, 7);
		assertEquals("Purple", p.game.getOrientation());
		// Repaints so that square positions reflect the turned board.
		p.look();
		assertTrue(p.square(1, 1).getY() < p.square(14, 1).getY());
		assertEquals(PURPLEPIECE, p.pixel(p.game.Prison[2].Left + 10, 10));
	}

	@Test
	public void captureTakesThePieceIntoTheCapturersKeep() {
		player p = new player();
		// Four moves bring the Gold warrior to 7,5 and a Purple warrior to 8,4, diagonally ahead
		// of it.
		p.move(2, 5, 5, 5);
		p.move(13, 4, 10, 4);
		p.move(5, 5, 7, 5);
		p.move(10, 4, 8, 4);
		character taken = p.square(8, 4).getCharacter();
		character warrior = p.square(7, 5).getCharacter();
		p.move(7, 5, 8, 4);
		assertSame(warrior, p.square(8, 4).getCharacter());
		assertTrue(taken.isCaptured());
		assertArrayEquals(new character[] { taken }, p.game.getEmpire(2).getPrisoners());
		// Purple's value drops from 275 to 272 after losing one warrior.
		assertEquals(272, p.game.getEmpire(2).valueOf());
		assertEquals(PURPLEPIECE, p.pixel(p.game.Prison[1].Left + 10, 65));
	}

	@Test
	public void losingTheEmperorPromotesThePrinceThenEndsTheGame() {
		player p = new player();
		character prince = p.square(14, 4).getCharacter();
		// Places a Gold warrior beside 14,7 so that the next move takes the piece standing there.
		p.relocate(2, 6, 13, 6);
		p.move(13, 6, 14, 7);
		assertEquals(character.EMPEROR, prince.getRank());
		assertFalse(p.game.gameOver);
		// The player's bare frame still has its default empty title, so no victory title was set.
		assertEquals("", bridaLia_2.mainFrame.getTitle());

		// Purple moves so that the turn returns to Gold.
		p.move(13, 10, 10, 10);
		p.relocate(2, 3, 13, 3);
		p.move(13, 3, 14, 4);
		assertTrue(p.game.gameOver);
		assertEquals(1, p.game.winner);
		assertEquals("Victory is Achieved", bridaLia_2.mainFrame.getTitle());
		// After the game ends, clicks no longer select a piece.
		p.click(13, 11);
		assertNull(p.game.selectedSquare);

		empire gold = p.game.getEmpire(1);
		character goldEmperor = gold.getCharacter(character.EMPEROR, true, false);
		character goldPrince = gold.getCharacter(character.PRINCE, true, false);
		// Promoting the free Gold prince reports success, and afterwards it shares its image
		// object with Gold's emperor.
		assertTrue(goldPrince.promote(character.PRINCE));
		assertSame(goldEmperor.getImage(), goldPrince.getImage());
	}

	@Test
	public void warriorAdvancesThreeOnItsFirstMoveAndTwoAfter() {
		player p = new player();
		p.move(2, 5, 5, 5);
		p.move(13, 4, 10, 4);
		p.hover(5, 5);
		// After its first move, the warrior reaches only two squares ahead.
		assertArrayEquals(new gameSquare[] { p.square(6, 5), p.square(7, 5) }, p.game.lastMoveSquares);
		p.hover(2, 6);
		// An unmoved warrior still has three move squares.
		assertEquals(3, p.game.lastMoveSquares.length);
	}

	@Test
	public void newGameAfterACaptureGivesTheOpeningPositionAgain() {
		player p = new player();
		p.relocate(2, 6, 13, 6);
		p.move(13, 6, 14, 5);
		p.move(13, 10, 10, 10);
		// Starting a new game from the menu must clear prisoners, values, title, orientation and
		// positions.
		p.game.miNew.doClick();
		assertEquals("bridaLia 2", bridaLia_2.mainFrame.getTitle());
		assertEquals("Gold", p.game.getOrientation());
		assertEquals(0, p.game.getEmpire(1).getPrisoners().length + p.game.getEmpire(2).getPrisoners().length);
		assertEquals(275, p.game.getEmpire(2).valueOf());
		assertTrue(p.square(2, 6).isEmpire("Gold") && p.square(13, 6).isEmpire("Purple"));
		assertFalse(p.square(10, 10).isOccupied());
		p.move(2, 5, 5, 5);
		assertTrue(p.square(5, 5).isEmpire("Gold"));
		assertEquals("Purple", p.game.getOrientation());
	}

	/**
	 * The timeout bounds the polling loop in case no dialog ever appears.
	 */
	@Test(timeout = 10000)
	public void aboutShowsTheTitleAndVersion() throws Exception {
		final player p = new player();
		// The click runs on the event thread, so the test thread stays free to poll even if
		// showing the dialog blocks.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				p.game.miAbout.doClick();
			}
		});
		JDialog about = null;
		while (about == null) {
			Thread.sleep(50);
			for (Window w : Window.getWindows()) {
				if (w instanceof JDialog && w.isShowing()) {
					about = (JDialog) w;
				}
			}
		}
		// A JOptionPane dialog holds the option pane as the first child of its content pane.
		JOptionPane pane = (JOptionPane) about.getContentPane().getComponent(0);
		assertEquals("bridaLia 2", pane.getMessage());
		about.dispose();
	}
}
