package bridaLia;

import java.awt.Dimension;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;

import javax.swing.JFrame;

/**
 * Plays one game as a player does: the panel is painted, so its squares and keeps get their
 * places, then the pointer moves and clicks there.
 */
class player {
	bridaLia_2 game;
	BufferedImage screen;

	player() {
		bridaLia_2.mainFrame = new JFrame();
		game = new bridaLia_2();
		game.setSize(640, 540);
		screen = new BufferedImage(640, 540, BufferedImage.TYPE_INT_RGB);
	}

	/** Looks at the game in the window that main opened. */
	player(bridaLia_2 shown) {
		game = shown;
		screen = new BufferedImage(game.getWidth(), game.getHeight(), BufferedImage.TYPE_INT_RGB);
	}

	void look() {
		game.print(screen.getGraphics());
	}

	gameSquare square(int row, int col) {
		return game.getGameBoard().getSquare(row, col);
	}

	Dimension place(int row, int col) {
		look();
		return game.getGameBoard().getLocation(row, col, game.getOrientation());
	}

	void point(int id, int x, int y) {
		MouseEvent me = new MouseEvent(game, id, 0, 0, x, y, 1, false);
		if (id == MouseEvent.MOUSE_MOVED) {
			game.mouseMoved(me);
		} else {
			game.mouseClicked(me);
		}
	}

	void hover(int row, int col) {
		Dimension d = place(row, col);
		point(MouseEvent.MOUSE_MOVED, d.width + 3, d.height + 3);
	}

	void click(int row, int col) {
		hover(row, col);
		Dimension d = place(row, col);
		point(MouseEvent.MOUSE_CLICKED, d.width + 3, d.height + 3);
	}

	/** Clicks the standard of empire eIndex. */
	void standard(int eIndex) {
		look();
		point(MouseEvent.MOUSE_CLICKED, game.Prison[eIndex].Left + 5, 5);
	}

	/** Select, target, commit at the mover's standard, then move the pointer on. */
	void move(int fromRow, int fromCol, int toRow, int toCol) {
		click(fromRow, fromCol);
		click(toRow, toCol);
		standard(game.playerUp());
		hover(7, 7);
	}

	/** Sets a piece down elsewhere without a move, to build a position. */
	void relocate(int fromRow, int fromCol, int toRow, int toCol) {
		character c = square(fromRow, fromCol).getCharacter();
		square(fromRow, fromCol).removeCharacter();
		square(toRow, toCol).setCharacter(c);
		c.setPosition(toRow, toCol);
	}

	/** The colour painted at the left edge of a square, beside its piece. */
	int color(int row, int col) {
		Dimension d = place(row, col);
		return screen.getRGB(d.width + 1, d.height + 15) & 0xffffff;
	}

	int pixel(int x, int y) {
		look();
		return screen.getRGB(x, y) & 0xffffff;
	}
}
