package bridaLia;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.ComponentEvent;
import java.awt.event.MouseEvent;
import java.awt.geom.Rectangle2D;

/**
 * gameSquare class
 * 
 * A way to run the game board squares.
 * 
 * This particular gamesquare represents a cell within a two-dimensional array.
 * The parameters passed in should be the value of the array references.
 */
public class gameSquare extends Component
{
	/** the row location of the square */
	private int row;
	/** the col location of the square */
	private int col;
	/** the current piece number of the square */
	private int pieceNumber;

	/** the current color of the piece */
	private Color pieceColor;
	
	/** color of the square */
	private Color locationColor;

	/** base (default) color of the square - changes with highlighting etc...*/
	private Color baseColor;
	
	/** square location in pixels */
	private int Left;
	private int Top;
	private int Right;
	private int Bottom;
	
	/** square location values in pixels */
	private int xx;
	private int yy;
	
	/** the size of the square, in pixels */
	private int size = 32;
	
	/** the actual rectangle definition */
	private Rectangle2D r2d;
	
	/** The character variable of the square */
	private character Character;

	/** The gameboard this square lies on */
	private gameBoard Board;
	 	 
/**
 *	Constructor and initialization method.
 */ 
 	public gameSquare(int r,int c, Color lColor, float add, gameBoard gB)
 	{
 		// r and c are array indexes; row and col are stored 1-based, matching gameBoard.getSquare.
 		Character = null;
 		// set the row,col
 		row = r + 1;
 		col = c + 1;
 		
 		// set the board
 		Board = gB;

 		// set the square size
 		size = Board.getSquareSize();
 		
 		// init location color
 		locationColor = lColor;

 		// init base color
 		baseColor = lColor;
 		
 		// set piece number to none
 		pieceNumber = -1;
 		
 		// init piece color
 		pieceColor = Color.white;
 		
 		// set x,y values
		xx = (row-1) * (size+1) + 1;
		// Each square takes size+1 pixels with a 1-pixel offset, e.g. size 60 puts row 1 at 1 and
		// row 2 at 62. Col is flipped, so col boardSize gets yy = 1.
		yy = (Board.getBoardSize() - col) * (size+1) + 1;
 		
 		r2d = new Rectangle2D.Float(xx + add, yy, size, size);
 		
 		// r2d was built with the float add. xx receives the truncated value afterwards.
 		xx += (int)add;
 		
 	}
 
 	/**
 	 * Row Accessor
 	 */
	 public int getRow()
	 {
	 	return row;
	 }
	 
	 /**
	  * Col Accessor
	  */
	 public int getCol()
	 {
	 	return col;
	 }
	/**
	 * Character accessor mutator
	 * @param c
	 */
	 public void setCharacter(character c)
	 {
	 	Character = c;
	 }
	 
	 public void removeCharacter()
	 {
	 	Character = null;
	 }
	 
	 public character getCharacter()
	 {
	 	return Character;
	 }
	
	/**
	 * Check to see if square has a character
	 * @return
	 */
	 public boolean isOccupied()
	 {
	 	boolean i = true;
	 	if(Character == null) {
	 		i = false;
	 	}
	 	
	 	return i;
	 }
	
	/**
	 * Check to see if the piece belongs to the empire in question
	 * 
	 * @param s
	 * @return
	 */
	public boolean isEmpire(String s)
	{
		// An empty square is never part of any empire.
		boolean i = false;
		
		if(Character != null) {
			if(Character.empireIn().equals(s)) {
				i = true;
			}
		}
		
		return i;
	}

	/**
	 * Change the color of the square and repaint it.
	 * @param c
	 */
	public void changeColor(Color c)
	{
		locationColor = c;
		// repaint requests a redraw so the new color appears.
		repaint();
	}
	
	/**
	 * Restore the base color of the square and repaint it.
	 */
	public void resetColor()
	{
		locationColor = baseColor;
		repaint();
	}
	
	/** 
	 * This is a way to determine by the orientation what the square is named by
	 * 
	 */
	public String getSquareName(String o)
	{
		// Gold names the stored position, and Purple mirrors both axes: with 8 squares, row 1 col
		// 2 becomes "P:8.7". Any other orientation gives an empty string.
		String i = "";
		int pRow,pCol;
		if("Gold".equals(o)) {
			i = i + "G:" + row + "." + col;
		} else
			if("Purple".equals(o)) {
				pRow = Board.getBoardSize() + 1 - row;
				pCol = Board.getBoardSize() + 1 - col;
				
				i = i + "P:" + pRow + "." + pCol;
			}
		return i;
	}
	/**
	 * method to calculate Location
	 */
	protected Dimension calculateLocation()
	{
		// create the return value
		Dimension d = new Dimension();
		
		// values to store the x,y coordinates
		int x = 0;
		int y = 0;
		
		// orientaion mode
		String m = Board.getOrientation();
		
		// square size
		int sS = Board.getSquareSize();
		
		// useable top left
		int tTX = Board.getLeft();
		int tTY = Board.getTop();
		int bBX = Board.getWidth();
		int bBY = Board.getHeight();
		
		// set values
		d.setSize(x, y);
		
		return d;
	}
	
	/**
	 * This takes a Dimension value and finds whether it is located
	 * inside square.
	 * 
	 * @param d
	 */
	public boolean locatedIn(Dimension d)
	{
		// The test is half-open against bounds set in paint; before the first paint all bounds are
		// 0 and this returns false.
		boolean i = false;
		int x = d.width;			// current x,y location hold
		int y = d.height;
		
		// check the coord to the outer limits of the defined square
		if((x >= Left  && x < Right) && (y >= Top && y < Bottom))
		{
			//the coord is located inside this square
			i = true;
		}
		return i;
	}
	
	
	/**
	 * gameSquare.java Paint Method
	 * 
	 * Paints the square and any character on it.
	 */
	public void paint(Graphics g)
	{
		int i;
		// perform a screen object cast to a graphics2D object
		Graphics2D g2 = (Graphics2D)g;
		
		// The position is fetched on every paint, so orientation changes and resizes take effect.
		Dimension d = Board.getLocation(row, col, Board.getOrientation());
		
		g2.setColor(locationColor);
		// Set the size of the square
		i = Board.getSquareSize() -1;		
		// set the bounds of the square
		Left = (int)d.getWidth();
		Top = (int)d.getHeight();
		
		// Squares are drawn one pixel short of squareSize, which leaves a gap. With size 75 and
		// Left 100, Right is 174, and x = 174 is outside.
		Right = i + Left;
		Bottom = i + Top;
		
		g2.fill3DRect((int)d.getWidth(),(int)d.getHeight(), i, i, true);
		
		// do we need to paint a character here?
		if(this.isOccupied()) {
			// The character is painted after the fill, so it sits on top.
			Character.paint(g2);
		}
		
		// redefine the bounds
		this.setBounds(Left,Top,i,i);
	}
	
	/**
	 * Component event handler - componentHidden
	 */
	public void componentHidden(ComponentEvent e)
	{
		
	}

	/** 
	 * ComponentMoved
	 */
	public void componentMoved(ComponentEvent e)
	{
	
	}

	/**
	 * componentResized
	 */
	public void componentResized(ComponentEvent e)
	{

	}

	/** 
	 * componentShown
	 */
	public void componentShown(ComponentEvent e)
	{
		System.out.println(row + ":" + col + " was shown."); 
	
	}

	/**
	 * Mouse event handler - mouseClicked
	 */
	public void mouseClicked(MouseEvent e) {
		
		System.out.println(row + ":" + col + " was clicked."); 
	}

	/**
	 * Mouse event handler - mouseEntered
	 * 
	 * The mouse has entered the area by the cursor.  Show behavior.
	 */
	 public void mouseEntered(MouseEvent e) {
		// show the square was entered
		System.out.println(row + ":" + col + " was entered.");
		locationColor = Color.BLUE;
		this.repaint();
	 }
	/**
	 * Mouse event handler - mouseExited
	 * 
	 * The mouse has left the area by the cursor.  Remove attention getting behavior.
	 */
	public void mouseExited(MouseEvent e)
	{
		System.out.println(row + ":" + col + " was exited.");
		locationColor = baseColor;
		this.repaint();
	}
	
	/**
	 * Mouse event handler - mousePressed
	 */
	 public void mousePressed(MouseEvent e)
	 {
	 	System.out.println(row + ":" + col + " was pressed.");
	 	
	 }

	 /**
	  * Mouse event handler - mouseReleased
	  */
	 public void mouseReleased(MouseEvent e)
	 {
		System.out.println(row + ":" + col + " was released.");
		

	 }
	
}
