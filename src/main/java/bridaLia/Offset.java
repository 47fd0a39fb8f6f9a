/*
 * Holds one step of a move pattern: a row and column offset plus whether the target may be moved
 * to and whether it may be struck; reverse negates both offsets in place and prints them before
 * and after.
 */
package bridaLia;

public class Offset {
	private int offsetRow = 0;
	private int offsetCol = 0;
	private boolean move = true;
	private boolean dominate = true;
	
// Define a vectors offset location with a single pair x-y position coordinates	
	public Offset(int offRow, int offCol, boolean offMove, boolean offDominate) {
		offsetRow = offRow;
		offsetCol = offCol;
		move = offMove;
		dominate = offDominate;
	}

	public int getRowOffset(){
		return offsetRow;
	}
	
	public int getColOffset(){
		return offsetCol;
	}
	
	public boolean isMove(){
		return move;
	}

	public boolean isDominate(){
		return dominate;
	}

	public void reverse(){
		System.out.println("Row:Col was "+ offsetRow + ":" + offsetCol);
		offsetRow = -offsetRow;
		offsetCol = -offsetCol;
		System.out.println("Row:Col is now "+ offsetRow + ":" + offsetCol);
	}

}
