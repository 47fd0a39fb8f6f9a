/*
 * Holds one piece's rank, value, team, position, captured flag, icon and the Actogram that yields
 * its move and strike squares. The constructor snapshots the start state. Move and strike queries
 * pass the stored position to the actogram, so setPosition or release must run after a piece moves
 * for later queries to be right.
 */
package bridaLia;

//Character is a single piece of an imperial chess empire	
public class character {
	public static final int EMPEROR=1,EMPRESS=2,PRINCE=3,PRINCESS=4;
	public static final int WATERS=5,DRUM=6,MINISTER=7,CAPTAIN=8,GENIUS=9,GENIA=10,WARRIOR=11;
	/**
	 * Indexed by the rank constants, so slot 0 is a placeholder; an Emperor is worth 138 and a
	 * Warrior 3.
	 */
	protected static final int CharacterValues[] =  { 0, 138, 10, 10, 9, 9, 7, 7, 5, 5, 5, 3 };
	protected static final String CharacterNames[] = 
		{ "", "Emperor", "Empress", "Prince", "Princess", "Waters", "Drum", "Minister", "Captain", "Genius", "Genia", "Warrior" };
	protected int Rank, Value;
	protected String Team;
	protected Actogram actogram;
	protected int positionRow, positionCol;
	protected boolean Captured;
	protected java.net.URL iconURL;
	protected java.awt.Image image;
	protected java.awt.image.BufferedImage charImage;
	protected String ImageName;
	protected java.awt.Toolkit impToolkit = java.awt.Toolkit.getDefaultToolkit();
	protected empire Empire;	
	protected java.awt.MediaTracker mediaTracker;
	protected gameBoard Board;
	protected String name = "";
	protected int startRow, startCol, startRank, startValue ;
	protected Actogram startActogram;
	protected java.awt.Image startImage;


	/**
	 * nameCharacter reads positionCol, so the position must be set before it runs.
	 */
	public character(int Rank, String Team, int positionRow, int positionCol, empire thisEmpire) {
		this.Empire = thisEmpire;
		mediaTracker = thisEmpire.getMediaTracker();
		Board = thisEmpire.Board;
		this.Rank = Rank;
		Value = character.CharacterValues[Rank];
		this.Team = Team;
		actogram = new Actogram(Rank, thisEmpire.empireSerial());
		if (Rank == character.WARRIOR && thisEmpire.empireName() == "Purple") {}
		this.positionRow = positionRow;
		this.positionCol = positionCol;
		Captured = false;
		nameCharacter(Rank);
		imageCharacter(Rank);
		// warriorMoved later compares startRow against the current row.
		startRow = this.positionRow;
		startCol = this.positionCol;
		startRank = this.Rank;
		startValue = Value;
		startActogram = actogram;
		startImage = image;
	}
	
	protected void imageCharacter(int Rank) {
		// In production the icon comes from the classpath under /chars/, otherwise from a relative
		// Windows-style path; both are rank name, underscore, team, .gif.
		if (Empire.getGame().getProduction()) {
			iconURL = getClass().getResource("/chars/" + character.CharacterNames[Rank] + "_" + Team + ".gif");
			image = impToolkit.getImage(iconURL);
		}
		else {
			ImageName = "..\\chars\\" + character.CharacterNames[Rank] + "_" + Team + ".gif";
			image = impToolkit.getImage(ImageName);
		}
		// Blocks until images registered under ID 0 are loaded; an interruption ends the program.
		mediaTracker.addImage(image,0);
		try {
			mediaTracker.waitForID(0);
			}
		catch (InterruptedException ie) {
			System.err.println(ie);
			System.exit(1);
		}
	}
	
// Set the character's short name from its rank and starting column
	protected void nameCharacter(int Rank) {
		switch (Rank) {
			case EMPEROR:
				name = "Er";
				break;
			case EMPRESS:
				name = "Es";
				break;
			case PRINCE:
				name = "Pr";
				break;
			case PRINCESS:
				name = "Ps";
				break;
			case WATERS:
				// Columns 1 to 7 take the first name, columns 8 and up the second.
				if (positionCol < 8) name = "Ww"; else name = "We";
				break;
			case DRUM:
				if (positionCol < 8) name = "Dw"; else name = "De";
				break;
			case MINISTER:
				if (positionCol < 8) name = "Mw"; else name = "Me";
				break;
			case CAPTAIN:
				if (positionCol < 8) name = "Cw"; else name = "Ce";
				break;
			case GENIUS:
				name = "Gs";
				break;
			case GENIA:
				name = "Ga";
				break;
			case WARRIOR:
				// Column 5 gives W05, column 12 gives W12.
				name = "W" + zeroFill(positionCol, 2);
				break;
         }
	}
	
	public int valueOf() {
		return Value;
	}
	
	public boolean isCaptured() {
		return Captured;
	}
	
	public void capture() {
		// A captured piece is parked at 0,0 until release gives it a square.
		Captured = true;
		positionRow = 0;
		positionCol = 0;
	}
	
	public void release(int release_row, int release_col) {
		Captured = false;
		positionRow = release_row;
		positionCol = release_col;
	}
	
	public String empireIn() {
		return Empire.empireName();
	}
	
// Reset character current position
	public void setPosition(int CurrentRow, int CurrentCol) {
		positionRow = CurrentRow;
		positionCol = CurrentCol;
	}
	
// Get character short name
	public String getName() {
		return name;
	}
	
// Get character empire rank
	public int getRank() {
		return Rank;
	}

// Get character icon
	public java.awt.Image getImage() {
		return image;
	}

	protected String zeroFill(int number, int zeroLength) {
		// Pads with 32 zeros and keeps the last zeroLength characters: 5 with length 2 gives 05,
		// while 123 with length 2 gives 23.
		String working = "00000000000000000000000000000000" + number;
		
		if (zeroLength > working.length()) {zeroLength = working.length();};
		return working.substring(working.length() - zeroLength);
	}

// Get character overlay (set of vectors defining directions and lengths of allowed moves/strikes -- see Actogram class)
	public Actogram getActogram() {
		return actogram;
	}

// Get character strike points
	public gameSquare[] strikePoints() {
		return actogram.getStrikePoints(Board, positionRow, positionCol);
	}
	
// Get character move points
	public gameSquare[] movePoints() {
		return actogram.getMovePoints(Board, positionRow, positionCol);
	}

// Get an empty offset array sized for the character's vectors
	public Offset[] getMovePoints() { 
		// All slots are null; the length is the actogram's total vector count.
		return new Offset[actogram.sizeOf()];
	}
	
// Drop the warrior's initial advance once it has left its starting row
	public void warriorMoved() {
		if (Rank == character.WARRIOR) 
			if (startRow != positionRow) actogram.warriorMoved();
	}
	
	public boolean promote(int characterSerial) {
		boolean promoted = false;
		// Only a prince still on the board is promoted, getting the Emperor's value, actogram,
		// name and icon; anything else returns false unchanged.
		if (!Captured) {
			if (Rank == PRINCE) { 
				Rank = character.EMPEROR;
				Value = CharacterValues[Rank];
				actogram = new Actogram(character.EMPEROR, Empire.empireSerial());
				name = "Er";
				imageCharacter(Rank);
				promoted = true;
			} 
		}
		return promoted;
	}

	public void paint(java.awt.Graphics g) {
		// The Dimension carries pixel x in width and y in height; the icon is inset 2 pixels and
		// drawn 5 pixels smaller than the square.
		java.awt.Dimension Place = Board.getLocation(positionRow, positionCol, Board.getOrientation());
		int CharSize = Board.getSquareSize() - 5;
		if (!isCaptured())
			g.drawImage( image, Place.width + 2, Place.height + 2, CharSize, CharSize, null );
	}

}
