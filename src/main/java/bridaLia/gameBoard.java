package bridaLia;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;

/**
 * Gameboard.java
 *
 * Runs the game board.
 * 
 */
public class gameBoard {
	 /** the basic frame size for the board, in squares */
	 private int boardSize;

	 /** the size of each square on the board, in pixels */
	 private int squareSize;
	 
	 /**the actual game board */
	 private gameSquare[][] board;
	 
	 /** the color for each subsequent square */
	 private Color squareColor;
	 	 
	 /** handles to get screen info */
	 private bridaLia_2 game;
	 
	 /** Coordinates */
	 private float fLeft;
	 private float fTop;
	 private float fWidth;
	 private float fHeight;

	 
/**
    * gameBoard init
    */
    
   public gameBoard() {

		
   }
   
   public gameBoard(int bS, bridaLia_2 g)
   {
   	
   	boardSize = bS;
   	game = g;
   	// Squares are created here while squareSize is still unset, so each square's constructor reads
   	// the field default of 0; the drawn size comes later from calculateBoard.
   	board = new gameSquare[boardSize][boardSize];	

	// set the board up
	for(int row = 0; row < boardSize; row++) {
		// The color index (col+row)%2 + 1 is always 1 or 2, e.g. (0,0) gets 1 and (0,1) gets 2,
		// giving the alternating pattern.
		for(int col = 0; col < boardSize; col++) {
			
			// determine the square color, alternating each square
			board[row][col] = new gameSquare(row,col,game.getBoardColor((col+row)%2 + 1), 0, this);
		}
	}
   }
         
/**
 * The place character method is a helper that takes correctly formatted values
 * and converts them to the correct position in the game array.
 * 
 * @param row
 * @param col
 * @param c
 */
public void placeCharacter(int row, int col, character c)
{
	// row and col are 1-based here; values outside 1..boardSize throw
	// ArrayIndexOutOfBoundsException.
	board[row-1][col-1].setCharacter(c);
}

/**
 * getBoardSize Accessor
 */
public int getBoardSize() {
	return boardSize;
}

/**
 * setSquareSize Mutator
 *
 */
public void setSquareSize(int size)
{
	squareSize = size;
}
/**
 * getSquareSize Accessor
 */
public int getSquareSize() {
	return squareSize;
}

/**
 * get the orientation of the display board.  A front end method.
 */
public String getOrientation()
{
	return game.getOrientation();
}

/**
 * flip the orientation of the screen to the opposite of the current orientation.
 * 
 */
public void flipOrientation()
{
	game.flipOrientation();
}


/** 
 * getLeft() Accessor
 */
public int getLeft()
{
	return (int)fLeft;
}

/**
 * getTop() Accessor
 */
public int getTop()
{
	return (int)fTop;
}

/**
 * getWidth() Accessor
 */
public int getWidth()
{
	return (int)fWidth;
}

/** 
 * getHeight() Accessor
 */
public int getHeight()
{
	return (int)fHeight;
}

/**
 * A method to determine if a row col combination has a square on the array.
 * 
 * @param r
 * @param c
 * @return
 */
public boolean isSquare(int r, int c)
{
	// Accepts 1-based positions only, the same range getSquare and placeCharacter use.
	return (r > 0 && (r <= boardSize)) && (c > 0 && (c <= boardSize));
}

/**
 * Check if a square is occupied
 */
public boolean isOccupied(int r, int c)
{
	// Indexes the array directly, so r and c are 0-based here, unlike isSquare and getSquare.
	return board[r][c].isOccupied();
}

/**
 * squareAt is a method to determine which square is relative to the 
 * current square by the offset requested.
 * 
 * @param g
 * @param o
 * @return
 */
public gameSquare squareAt(gameSquare g, Offset o)
{
	// init return value
	gameSquare r = null;
	// set up start variable
	int x = g.getRow();
	int y = g.getCol();
	// set up offset variables
	int yo = o.getColOffset();
	int xo = o.getRowOffset();
	
	// calculate the new values
	x += xo;
	y += yo;
	
	// check to make sure new values are within array boundaries
	if((x >= 0 && x < boardSize) && (y >= 0 && y < boardSize)) {
		
		// set new array square value
		r = board[x][y];
	}
	
	// r stays null when the shifted position falls outside the array bounds, so callers must check
	// for null.
	return r;
}
	
/** 
 * The getSquare takes formatted row,col values and returns a square
 * object to the proper cooresponding value in the array and returns it.
 * 
 * @param r
 * @param c
 * @return
 */
public gameSquare getSquare(int r, int c)
{
	// init return value
	gameSquare gs = null;

	// Out-of-range positions give null rather than an exception.
	if((r > 0 && (r <= boardSize)) && (c > 0 && (c <= boardSize))) {
		gs = board[r-1][c-1];
	}
	
	return gs;
}

/**
 * locatedIn takes a Dimension (x,y) value and checks to see if it correctly 
 * computes to a place in the area of the board.
 * 
 * @param d
 * @return
 */
public boolean locatedIn(Dimension d)
{
	// The test is half-open, so the right and bottom edges are outside. Bounds come from the last
	// calculateBoard call; before the first paint they are all 0 and nothing is inside.
	boolean i = false;
	int x = d.width;			// current x,y location hold
	int y = d.height;
	
	// check the coord to the outer limits of the board
	if((x >= fLeft  && x < (fLeft + fWidth)) && 
	   (y >= fTop && y < (fTop + fHeight)))
	{
		//the coord is located inside the board
		i = true;
	}
	return i;
}

/**
 * This takes a Dimension value and locates in board the square which it occupies.
 * 
 * @param d
 */
public gameSquare inGameSquare(Dimension d)
{
	gameSquare loc = null;
	
	 
	// Every square is tested and the last match in row-major order wins. Square bounds are set in
	// gameSquare.paint, so this returns null before the first paint.
	for(int row = 0; row < this.getBoardSize(); row++) {
		for(int col = 0; col < this.getBoardSize(); col++) {
			// determine if the x,y coord lies within this square
			if(board[row][col].locatedIn(d)) {
				loc = board[row][col];
			}
		}
	}
	
	return loc;
}

/**
 * Get the maximum sizing contraint for the board
 * 
 */

public int getConstraint()
{
	// Smaller of width and height, so the square board fits both ways.
	int i = this.getWidth();
	if(i > this.getHeight()) {
		i = this.getHeight();
	}
	return i;
}


/**
 * This takes the row and orientation and calculates
 * off of the other variables.
 * 
 * @param r
 * @param orientation
 * @return
 */
public int getRowLoc(int r, String orientation)
{
	// With an 800x600 area and 8 squares, sSize is 600/8 = 75 and the vertical margin is
	// (600-600)/2 = 0.
	int y = 0;
	
	// constraints
	int contraint = this.getConstraint();
	// size of a square 
	int sSize = contraint/this.getBoardSize();
	// check for a widescreen adjustment
	int mX = (this.getHeight() - (this.getBoardSize() * sSize))/2;

	// get board looking relative formal direction
	if("Gold".equals(orientation)) {
		y = (this.getBoardSize()-r) * sSize;
	} else {
		y = (r-1) * sSize;
	}
	
	y = y + this.getTop() + mX;
	
	return y;
	
}

/**
 * This takes the col and orientation and calculates
 * off of the other variables.
 * 
 * @param c
 * @param orientation
 * @return
 */
public int getColLoc(int c, String orientation)
{
	// With an 800x600 area and 8 squares, sSize is 75 and the horizontal margin is (800-600)/2 =
	// 100, which centers the board.
	int x = 0;
	
	// constraints
	int contraint = this.getConstraint();
	// size of a square 
	int sSize = contraint/this.getBoardSize();
	// check for a widescreen adjustment
	int mX = (this.getWidth() - (this.getBoardSize() * sSize))/2;

	// get board looking relative formal direction
	if("Gold".equals(orientation)) {
		x = (c-1) * sSize;
	} else {
		x = (this.getBoardSize()-c) * sSize;
	}
	
	x = x + this.getLeft() + mX;
	
	return x;
	
}

/**
 * This will calculate the given row, col as a Dimension (x,y)
 * vector.
 * 
 * @param r
 * @param c
 * @param orientation
 * @return
 */
public Dimension getLocation(int r, int c, String orientation)
{
	// Returns the pixel top-left of 1-based square (r,c), with x in width and y in height.
	// Changing orientation mirrors both axes. With 800x600 and 8 squares, Gold r=1,c=1 gives x =
	// left+100, y = top+525. A boardSize of 0 throws ArithmeticException.
	Dimension loc = new Dimension();
	int x = 0;
	int y = 0;
	
	// constraints
	int contraint = this.getConstraint();
	// size of a square 
	int sSize = contraint/this.getBoardSize();
	// check for a widescreen adjustment
	int mX = (this.getWidth() - (this.getBoardSize() * sSize))/2;
	int mY = (this.getHeight() - (this.getBoardSize() * sSize))/2;

	// get board looking relative formal direction
	if("Gold".equals(orientation)) {
		y = (this.getBoardSize() - r) * sSize;
		x = (c-1) * sSize;
	} else {
		y = (r-1) * sSize;
		x = (this.getBoardSize() - c) * sSize;
	}
	
	x = x + this.getLeft() + mX;
	y = y + this.getTop() + mY;

	loc.setSize(x, y);
	
	return loc;
}




/**
 * Calculate the square size from a fixed 502 pixel area.
 */
private void calculateSquareSize()
{
	// For 8 squares: 502/8 = 62 by integer division, minus 2 gives 60.
	squareSize = 502/this.getBoardSize() - 2;
}

/**
 * calculateBoard is a method to accomadate for what 
 * the actual frame size is.  Some of the extra size is used
 * to dress up the application.  This means the working
 * rectangle within would need its coordinates adjusted.
 * 
 */
private void calculateBoard()
{
	float sS = 0;
	
	
	// Must run before the squares paint, because getLocation and getSquareSize read these values.
	fLeft = game.getAdjustedLeft();
	fTop = game.getAdjustedTop();
	fWidth = game.getAdjustedRight() - game.getAdjustedLeft();
	fHeight = game.getAdjustedBottom() - game.getAdjustedTop();
	
	// calculate the square size - bias to the width (default) of the frame
	
	sS = fWidth;
	
	if(fHeight < fWidth) {
		sS = fHeight;
	}
		
	// The cast applies before the division, so 600.0 with 8 squares gives 75, and any remainder is
	// dropped.
	squareSize = (int)sS/boardSize;


	
}

/**
 * Method of the board to take a set of squares and change their color (i.e. highlight them)
 * 
 * @param g
 * @param c
 */
public void highlight(gameSquare[] g, Color c)
{
	// A null array throws NullPointerException. Each square repaints itself.
	for(int i = 0; i < g.length; i++) {
		g[i].changeColor(c);
	}
}


/**
 * paint Method
 * 
 * Paints each square of the board and the outline of the playing area.
 */
public void paint(Graphics g)
{
	
	// perform a screen object cast to a graphics2D object
	Graphics2D g2 = (Graphics2D)g;
	
	// get the coordinates
	calculateBoard();

	// calculateBoard has just refreshed the coordinates. Each square records its hit-test bounds
	// while it paints.
	for(int row = 0; row < boardSize; row++) {
		for(int col = 0; col < boardSize; col++) {
			
			// draw the square
			board[row][col].paint(g2);
		}
	}
	
	// draw the playing area as well to the dialog
	Rectangle2D.Float outline = new Rectangle2D.Float(game.getAdjustedLeft(),game.getAdjustedTop(),game.getAdjustedRight() - game.getAdjustedLeft(), game.getAdjustedBottom() - game.getAdjustedTop());
	
	g2.setColor(Color.lightGray);
	g2.draw(outline);

}



}
